package vocal.remover.karaoke.instrumental.app.models;

/**
 * The two separated tracks; the name is the marker in a downloaded file's name.
 */
public enum AudioType {
    /**
     * Declaration order sets ordinal(): INSTRUMENTAL is 0, VOCAL is 1.
     */
    INSTRUMENTAL,
    VOCAL
}
