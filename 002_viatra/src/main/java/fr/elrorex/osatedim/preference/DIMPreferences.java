package fr.elrorex.osatedim.preference;

/*
 * Préférences d'une dé-instanciation
 */

/**
 * Settings of a de-instantiation run, handed to the rules. The rules read none, so a run takes
 * the default instance.
 */
public class DIMPreferences {
}
