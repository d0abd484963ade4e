/*
 * VersionInfo must report JaCoCo's version, and a short commit id made of the first 7 characters
 * of JaCoCo's full commit id.
 */
package core.version;

import static org.junit.Assert.assertEquals;

import org.jacoco.core.JaCoCo;
import org.junit.Test;

public class VersionInfoTest {

    @Test
    public void readsVersionFromTheBundle() {
        assertEquals(JaCoCo.VERSION, VersionInfo.version);
        assertEquals(JaCoCo.COMMITID.substring(0, 7), VersionInfo.shortCommitId);
    }
}
