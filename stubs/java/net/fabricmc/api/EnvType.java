package net.fabricmc.api;

/** Stand-in for the loader's sides. */
public enum EnvType {
    CLIENT
}
