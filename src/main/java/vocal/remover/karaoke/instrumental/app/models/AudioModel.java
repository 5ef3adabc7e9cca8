/*
 * Plain mutable holder of a track's path, name, album and artist. The fields stay null until their
 * setters run, and AudioItemClickListener plays the path of the model kept in a row's tag.
 */
package vocal.remover.karaoke.instrumental.app.models;

/**
 * One downloaded track of the download list.
 */
public class AudioModel {
    String aPath;
    String aName;
    String aAlbum;
    String aArtist;

    public String getaPath() {
        return aPath;
    }

    public void setaPath(String aPath) {
        this.aPath = aPath;
    }

    public String getaName() {
        return aName;
    }

    public void setaName(String aName) {
        this.aName = aName;
    }

    public void setaAlbum(String aAlbum) {
        this.aAlbum = aAlbum;
    }

    public String getaArtist() {
        return aArtist;
    }

    public void setaArtist(String aArtist) {
        this.aArtist = aArtist;
    }
}
