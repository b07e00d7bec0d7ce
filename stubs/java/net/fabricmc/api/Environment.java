package net.fabricmc.api;

/** Stand-in for the loader's annotation of the side a class belongs to. */
public @interface Environment {
    EnvType value();
}
