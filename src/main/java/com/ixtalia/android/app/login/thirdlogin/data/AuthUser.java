/*
 * Immutable, serializable record of an account from a third-party sign-in, holding ids, token,
 * avatar, name, email and provider id, all set once through the constructor and read through
 * getters.
 */
package com.ixtalia.android.app.login.thirdlogin.data;

import java.io.Serializable;

/**
 * Being Serializable lets an instance travel whole in Intent extras or Bundles.
 */
public class AuthUser implements Serializable {
    private final String id;
    private final String fId;
    private final String fToken;
    private final String avatar;
    private final String name;
    private final String email;

    private final String providerId;

    /**
     * Arguments go straight into the fields with no checks, so any of them may be null.
     */
    public AuthUser(String id, String fId, String fToken, String avatar, String name, String email, String providerId) {
        this.id = id;
        this.fId = fId;
        this.fToken = fToken;
        this.avatar = avatar;
        this.name = name;
        this.email = email;
        this.providerId = providerId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getfId() {
        return fId;
    }

    public String getfToken() {
        return fToken;
    }

    /**
     * The string covers every field except providerId.
     */
    @Override
    public String toString() {
        return "AuthUser{" +
                "id='" + id + '\'' +
                ", fId='" + fId + '\'' +
                ", fToken='" + fToken + '\'' +
                ", avatar='" + avatar + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
