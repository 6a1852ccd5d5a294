/*
 * Plain holder for an app release's version, download url and notes.
 */
package io.legado.app.data.entities;

public class AppUpgrade {
    public int versionCode;
    public String versionName;
    public String downloadUrl;
    public String updateLog;
}
