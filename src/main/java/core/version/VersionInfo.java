package core.version;

import java.util.ResourceBundle;

/**
 * The central point that provides programmatic access to JaCoCo version and
 * metadata information.
 */
public final class VersionInfo {

	/**
	 * The version string.
	 */
	public static final String version;

	/**
	 * The commit SHA-1 identifier for the code when building.
	 */
	public static final String commitId;

	/**
	 * The short form of commit SHA-1 identifier for the code when building.
	 */
	public static final String shortCommitId;

	/**
	 * The url of JaCoCo homepage.
	 */
	public static final String homeUrl;

	/**
	 * The package for runtime class.
	 */
	public static final String runtimePackage;

	static {
		// Loaded once during class initialization; a missing bundle or key throws here, so the
		// class fails to initialize.
		final ResourceBundle resources = ResourceBundle
				.getBundle("org.jacoco.core.jacoco");
		version = resources.getString("VERSION");
		commitId = resources.getString("COMMITID");
		// Requires COMMITID to have at least seven characters, otherwise initialization throws.
		shortCommitId = commitId.substring(0, 7);
		homeUrl = resources.getString("HOMEURL");
		runtimePackage = resources.getString("RUNTIMEPACKAGE");
	}

}
