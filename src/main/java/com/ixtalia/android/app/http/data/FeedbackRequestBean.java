/*
 * Body of postFeedback, built only through setters. A Request holds the comment, subject,
 * requester and custom fields, and is then set on the outer object. Any field that is not set
 * stays null.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;
import java.util.List;

/**
 * A support request: {request: {comment, subject, requester, custom_fields}}.
 */
public class FeedbackRequestBean implements Serializable {
    private Request request;

    public void setRequest(Request request) {
        this.request = request;
    }

    public static class Request implements Serializable {
        private Comment comment;
        private String subject;
        private Requester requester;
        /**
         * Named with an underscore so that the field name matches the custom_fields key.
         */
        private List<CustomFields> custom_fields;

        public void setComment(Comment comment) {
            this.comment = comment;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setRequester(Requester requester) {
            this.requester = requester;
        }

        public void setCustom_fields(List<CustomFields> custom_fields) {
            this.custom_fields = custom_fields;
        }
    }

    /**
     * The person making the request, given as email and name.
     */
    public static class Requester implements Serializable {
        private String email;
        private String name;

        public void setEmail(String email) {
            this.email = email;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The request's text, held in body.
     */
    public static class Comment implements Serializable {
        private String body;

        public void setBody(String body) {
            this.body = body;
        }
    }

    /**
     * One extra field, given as an id and a string value.
     */
    public static class CustomFields implements Serializable {
        private String id;
        private String value;

        public void setId(String id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
