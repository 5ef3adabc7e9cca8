/*
 * Plays two audio tracks whose URLs arrive in the fragment arguments, lets the user download a
 * track through the system DownloadManager, and handles leaving the screen. onCreateView reads the
 * arguments, starts asynchronous preparation of both MediaPlayers and attaches listener objects,
 * each built with this fragment as its only argument. Two Handlers copy a message's what value
 * into a seek bar. onStop pauses both players, and onResume hides the premium-only container for
 * premium users.
 */
package vocal.remover.karaoke.instrumental.app.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException

import vocal.remover.karaoke.instrumental.app.R
import app.ui.bindings.PlayerFragmentBinding
import vocal.remover.karaoke.instrumental.app.models.AudioType
import app.util.CoinStore
import app.util.PermissionUtilsKt.isPremium
import app.util.PermissionUtilsKt.showPremiumDialog
import app.ui.listeners.DismissClickListener
import app.ui.listeners.InstrumentalClickListener
import app.ui.listeners.InstrumentalPreparedListener
import app.ui.listeners.PlayPauseClickListener
import app.ui.listeners.PlayPauseListener
import app.ui.listeners.PlayerBackClickListener
import app.ui.listeners.PlayerClickListener
import app.ui.listeners.VocalClickListener
import app.ui.listeners.VocalPreparedListener

class PlayerFragment : Fragment() {

    // ViewBinding
    lateinit var binding: PlayerFragmentBinding

    // Runnables
    lateinit var progressTask: Runnable
    lateinit var seekTask: Runnable

    // Data Strings
    var mp3Name: String = ""
    /**
     * Both URLs stay null when the argument bundle or its key is missing.
     */
    var vocalUrl: String? = ""
    var instrumentalUrl: String? = ""

    // MediaPlayers
    @JvmField var vocalPlayer: MediaPlayer? = MediaPlayer()
    /**
     * Non-null and never reassigned, so the pause and prepare calls on it need no null checks.
     */
    @JvmField val instrumentalPlayer = MediaPlayer()

    /**
     * Supplies the coin count shown in timeView when the view is created.
     */
    val sessionManager = CoinStore.getInstance()

    /**
     * Created enabled. Registration with viewLifecycleOwner in onCreateView removes it again when
     * the view is destroyed.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment. Message.what is
     * used directly as progress, so sending what = 42 sets progressSeekBar to 42.
     */
    @SuppressLint("HandlerLeak")
    @JvmField var vocalProgressHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            binding.progressSeekBar.progress = msg.what
        }
    }

    /**
     * Same scheme as above, but the value goes to volumeSeekBar.
     */
    @JvmField var instrumentalProgressHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            binding.volumeSeekBar.progress = msg.what
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewFragment = inflater.inflate(R.layout.player_fragment, container, false)

        // Bind views from layout
        binding = PlayerFragmentBinding.bind(viewFragment)
        val view: View = binding.root

        // Retrieve data sent to this Fragment
        val bundle = this.arguments
        vocalUrl = bundle?.getString("vocal")
        instrumentalUrl = bundle?.getString("instrumental")
        // toString on a null result gives the text "null", so mp3Name is never null.
        mp3Name = bundle?.getString("mp3_name").toString()

        /*
         * Set instrumental track data source & prepare it
         */
        try {
            // vocalPlayer is loaded from the "instrumental" argument and given
            // InstrumentalPreparedListener. Playback can only begin once that listener runs,
            // because prepareAsync returns at once.
            context?.let { vocalPlayer?.setDataSource(it, Uri.parse(instrumentalUrl)) }
            vocalPlayer?.prepareAsync()
            vocalPlayer?.setOnPreparedListener(InstrumentalPreparedListener(this))

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        /*
         * Set vocal track data source & prepare it
         */
        try {
            // instrumentalPlayer is loaded from the "vocal" argument and paired with
            // VocalPreparedListener.
            context?.let { instrumentalPlayer.setDataSource(it, Uri.parse(vocalUrl)) }
            instrumentalPlayer.prepareAsync()
            instrumentalPlayer.setOnPreparedListener(VocalPreparedListener(this))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Set listener on vocal play/pause
        binding.playPauseIcon.setOnClickListener(PlayPauseClickListener(this))

        // Set listener on instrumental play/pause
        binding.iconView.setOnClickListener(PlayPauseListener(this))

        binding.containerLayout.setOnClickListener(PlayerBackClickListener(this))

        binding.playFab.setOnClickListener(PlayerClickListener(this))

        // Handle back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        binding.secondaryButton.setOnClickListener(InstrumentalClickListener(this))

        binding.actionButton.setOnClickListener(VocalClickListener(this))

        // The coin count is read once here and is not refreshed later by this class.
        binding.timeView.text = "" + sessionManager.getCoins()
        return view
    }

    /**
     * The back stack is popped only while the fragment is attached. The premium dialog is then
     * shown whenever an activity is present, and any exception is sent to Crashlytics instead of
     * being thrown.
     */
    fun navigateBack() {
        try {
            if (isAdded) {
                findNavController().popBackStack()
            }
            activity?.let { showPremiumDialog(it) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Shows a non-cancelable dialog with no title, so only the dismiss button closes it. The
     * window width is set after show so that the dialog spans the screen.
     */
    fun showSuccessDialog(activity: Activity?) {
        val dialog = activity?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.rate_us_layout)
        (dialog?.findViewById<View>(R.id.dismiss) as Button).setOnClickListener(DismissClickListener(dialog))
        dialog!!.show()
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
    }

    /**
     * Only an empty url string stops here with an error toast.
     */
    fun downloadTrack(url: String?, audioType: AudioType?) {
        // If there is no download URL, show an error message
        if (url.toString() == "") {
            Toast.makeText(activity, getString(R.string.error_text), Toast.LENGTH_LONG).show()
            return
        }

        // Start Downloading the Track
        try {
            val message = getString(R.string.download_queue_text)
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

            val request = DownloadManager.Request(Uri.parse(url))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setTitle(getString(R.string.app_name))
            request.setDescription("Downloading $audioType of $mp3Name")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // File Name
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/aivocalremover/${audioType}_$mp3Name.mp3")

            // Download the File
            val manager: DownloadManager? = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue returns at once, so the success dialog below only means the download was
            // queued, not that it finished.
            manager?.enqueue(request)

            // Show Download Success Dialog
            showSuccessDialog(activity)

        } catch (e: Exception) {
            e.printStackTrace()

            // Show error message
            Toast.makeText(activity, getString(R.string.download_error_text), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only a player that is currently playing is paused and has its icon reset to play. Calling
     * this while paused or unprepared does nothing.
     */
    fun pauseVocal() {
        if (vocalPlayer != null && vocalPlayer!!.isPlaying) {
            vocalPlayer!!.pause()
            binding!!.playPauseIcon.setImageResource(R.drawable.play_icon)
        }
    }

    fun pauseInstrumental() {
        if (instrumentalPlayer.isPlaying) {
            instrumentalPlayer.pause()
            binding!!.iconView.setImageResource(R.drawable.play_icon)
        }
    }

    /**
     * Runs on every return to the foreground, so a change in premium status shows up without
     * recreating the view.
     */
    override fun onResume() {
        super.onResume()

        // Hide this view for premium users
        binding!!.containerLayout.visibility = if (isPremium()) View.GONE else View.VISIBLE
    }

    /**
     * Both players are paused when the fragment is no longer visible, but they are not released
     * here.
     */
    override fun onStop() {
        super.onStop()
        pauseInstrumental()
        pauseVocal()
    }


}
