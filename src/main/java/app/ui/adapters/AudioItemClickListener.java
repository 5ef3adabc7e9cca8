/*
 * Each tap reads the AudioModel from the tapped view's tag, releases the player this listener
 * started last, and plays the model's path in a new MediaPlayer. That player stays in the public
 * field until the next tap replaces it.
 */
package app.ui.adapters;

import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

import vocal.remover.karaoke.instrumental.app.models.AudioModel;

/**
 * Plays the file of the tapped download row; the row's tag holds its AudioModel.
 */
public final class AudioItemClickListener implements View.OnClickListener {
    public final AudioListAdapter.AudioViewHolder holder;
    public MediaPlayer player;

    public AudioItemClickListener(AudioListAdapter.AudioViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AudioModel audioModel = (AudioModel) view.getTag();
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(audioModel.getaPath());
            // prepare is synchronous, so the tap blocks the main thread until the file is ready.
            // An IOException is only printed and leaves the unstarted player in the field.
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
