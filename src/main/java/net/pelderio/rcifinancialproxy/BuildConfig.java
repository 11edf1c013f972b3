package net.pelderio.rcifinancialproxy;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
