package com.cyranor.Ruins;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
