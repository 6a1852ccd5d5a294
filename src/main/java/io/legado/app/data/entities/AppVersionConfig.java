/*
 * Plain holder pairing a version code with its version name.
 */
package io.legado.app.data.entities;

public class AppVersionConfig {
    public int versionCode;
    public String versionName;
}
