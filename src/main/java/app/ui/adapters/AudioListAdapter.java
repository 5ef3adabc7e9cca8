/*
 * Shows a list of AudioModel entries in a RecyclerView. onCreateViewHolder inflates
 * audio_list_item rows, AudioViewHolder looks up the name and artist views once and attaches an
 * AudioItemClickListener, and onBindViewHolder fills those views for each position. The adapter
 * keeps a reference to the list it was given, and getItemCount reads its size on every call.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vocal.remover.karaoke.instrumental.app.R;
import vocal.remover.karaoke.instrumental.app.models.AudioModel;

public class AudioListAdapter extends RecyclerView.Adapter {
    public Activity context;
    public List<AudioModel> audioModels;

    public AudioListAdapter(Activity context, List<AudioModel> audioModels) {
        this.context = context;
        this.audioModels = audioModels;
    }
    @Override
    public int getItemCount() {
        return audioModels.size();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder viewHolder = (AudioViewHolder) holder;
        AudioModel audioModel = audioModels.get(position);
        // Stores the bound model as the row view's tag, so the current item can be read from the
        // view itself.
        viewHolder.itemView.setTag(audioModel);
        viewHolder.nameView.setText(audioModel.getaName());
        viewHolder.artistView.setText(audioModel.getaArtist());
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's layout parameters are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.audio_list_item, null);
        return new AudioViewHolder(view);
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, artistView;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.audio_name);
            artistView = itemView.findViewById(R.id.audio_artist);

            itemView.setOnClickListener(new AudioItemClickListener(this));
        }
    }
}
