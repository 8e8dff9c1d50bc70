/*
 * Process-wide singleton holding the configuration; its package name prefixes every page action
 * PageStarter builds, e.g. com.gitvvideo.action.PLAYER.
 */
package com.gala.video.lib.share.project;

public class Project {

    private static final Project sInstance = new Project();
    private final Config mConfig = new Config();

    public static Project getInstance() {
        return sInstance;
    }

    public Config getConfig() {
        return mConfig;
    }

    public static class Config {
        /** The manifest's package. */
        public String getPackageName() {
            return "com.gitvvideo";
        }
    }
}
