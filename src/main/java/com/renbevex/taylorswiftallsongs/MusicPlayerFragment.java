/*
 * Shows the now-playing screen for one song and drives playback by sending commands instead of
 * calling a player directly. The starting song arrives as a parcelable argument and is drawn by
 * updateinfo. It is replaced whenever a prepare signal arrives through the Helper listener set up
 * in onViewCreated. Buttons call Helper.musicControl or flip the static SHUFFLE and REPEAT flags
 * on MusicService, while user drags on the seekbar become local broadcasts that carry a target
 * time. The Helper receiver is registered when the view is created and removed in onDestroyView.
 */
package com.renbevex.taylorswiftallsongs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renbevex.taylorswiftallsongs.databinding.FragmentMusicPlayerBinding;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.Ads;
import com.renbevex.taylorswiftallsongs.modul.Dialog;
import com.renbevex.taylorswiftallsongs.modul.Helper;
import com.renbevex.taylorswiftallsongs.modul.MusicService;
import com.renbevex.taylorswiftallsongs.modul.Route;
import com.renbevex.taylorswiftallsongs.modul.Static;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class MusicPlayerFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Song currently shown; it starts as the argument passed to newInstance and is overwritten by
     * onPrepare each time the service prepares a track.
     */
    SongModel songModel;
    /**
     * Captured once in onCreate and reused for every broadcast, dialog, ad and image load in this
     * fragment.
     */
    Context context;
    private String mParam1;
    private String mParam2;

    private FragmentMusicPlayerBinding binding;
    private Helper helper;

    public MusicPlayerFragment() {
        // Required empty public constructor
    }


    /**
     * Only ARG_PARAM1 is filled; onCreate reads the song back from that key.
     */
    public static MusicPlayerFragment newInstance(SongModel songModel) {
        MusicPlayerFragment fragment = new MusicPlayerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, songModel);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            songModel = getArguments().getParcelable(ARG_PARAM1);

        }
        context = getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMusicPlayerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateinfo(songModel);
        binding.seekbar.setProgress(0);
        // The seekbar range is 0 to 10000, so progress is the played fraction in hundredths of a
        // percent; onGetduration writes its progress straight into this bar, so it uses the same
        // scale.
        binding.seekbar.setMax(10000);
        binding.seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Only user drags send a seek, so progress set from code, as in onGetduration, is
                // not sent back to the service as a seek.
                if (seekParams.fromUser) {
                    binding.seekbar.setProgress(seekParams.progress);
                    double percent = seekParams.progress / 10000.0;
                    // Converts bar position to a time: progress 2500 gives percent 0.25, and with
                    // totalduration 200000 seektime is 50000, truncated by the int cast.
                    int seektime = (int) (percent * MusicService.totalduration);
                    // The command travels as a local broadcast on Static.LOCALINTENTFILTER with
                    // status "seek"; nothing here waits for a reply.
                    Intent intent = new Intent(Static.LOCALINTENTFILTER);
                    intent.putExtra("status", "seek");
                    intent.putExtra("seektime", seektime);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });


        // Helper listens for local broadcasts and forwards each playback event to these callbacks,
        // until this view is destroyed.
        helper = new Helper();
        helper.getlocalbroadcaster(context);
        helper.setOnReceivedSignal(new Helper.OnReceivedSignal() {
            @Override
            public void onPlaying() {
                binding.play.setImageResource(R.drawable.ic_pause_svg);
            }

            // The song is reloaded from MusicService.currentsongModel because next, prev or
            // shuffle can change the track. The songModel field follows it.
            @Override
            public void onPrepare() {
                songModel = MusicService.currentsongModel;
                updateinfo(songModel);
            }

            @Override
            public void onPause() {
                binding.play.setImageResource(R.drawable.ic_playmp);

            }

            @Override
            public void onResume() {
                binding.play.setImageResource(R.drawable.ic_pause_svg);
            }

            @Override
            public void onGetduration(String currenttime, int progress) {
                // Each duration update also sets the pause icon, so the play button shows the
                // playing state while progress keeps arriving.
                binding.play.setImageResource(R.drawable.ic_pause_svg);
                binding.currentduration.setText(currenttime);
                binding.seekbar.setProgress(progress);

            }

        });


        binding.back.setOnClickListener(view1 -> {
            Route.backPress(getActivity());
        });
        binding.play.setOnClickListener(view1 -> {
            // Any status other than "PLAYING" counts as not playing, so the button sends resume.
            if (MusicService.PLAYERSTATUS.equals("PLAYING")) {
                Helper.musicControl(context, "pause");
            } else {
                Helper.musicControl(context, "resume");
            }
        });
        binding.next.setOnClickListener(view1 -> {
            Helper.musicControl(context, "next");
        });
        binding.prev.setOnClickListener(view1 -> {
            Helper.musicControl(context, "prev");
        });
        binding.shuffle.setOnClickListener(view1 -> {
            // The flag is a static field on MusicService, so the change is shared with the service
            // and with later player screens; the indicator view only mirrors it.
            if (MusicService.SHUFFLE.equals("OFF")) {
                MusicService.SHUFFLE = "ON";
                binding.shuffleon.setVisibility(View.VISIBLE);
            } else {
                MusicService.SHUFFLE = "OFF";
                binding.shuffleon.setVisibility(View.INVISIBLE);

            }


        });
        binding.repeat.setOnClickListener(view1 -> {
            if (MusicService.REPEAT.equals("OFF")) {
                MusicService.REPEAT = "ON";
                binding.repeaton.setVisibility(View.VISIBLE);
            } else {
                MusicService.REPEAT = "OFF";
                binding.repeaton.setVisibility(View.INVISIBLE);
            }


        });
        binding.equalizer.setOnClickListener(view1 -> {
            Dialog.showEqualizerDialog(getFragmentManager(), context);
        });
        binding.sleep.setOnClickListener(view1 -> {
            Dialog.settimerdialog(context, getFragmentManager());

        });
        binding.playlist.setOnClickListener(view1 -> {
            View view2 = new View(context);
            // This passes the songModel field, which is the song last prepared.
            Dialog.showplaylistbottomsheet(context, songModel, getActivity(), view2, context.getDisplay());

        });
        binding.lirik.setOnClickListener(view1 -> {
            // The lyrics screen gets empty arguments, so it does not receive this song from here.
            LirikFragment lirikFragment = LirikFragment.newInstance("", "");
            Route.gotofragmentplayer(getFragmentManager(), lirikFragment, "lirik");
        });


        // Syncs both indicators with flags already set, so reopening the screen shows the shuffle
        // and repeat state chosen earlier.
        if (MusicService.REPEAT.equals("ON"))
            binding.repeaton.setVisibility(View.VISIBLE);
        else
            binding.repeaton.setVisibility(View.INVISIBLE);

        if (MusicService.SHUFFLE.equals("ON"))
            binding.shuffleon.setVisibility(View.VISIBLE);
        else
            binding.shuffleon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // helper is created in onViewCreated, so this depends on that having run; unregistering
        // stops its callbacks from reaching this view's binding.
        helper.removelocalbroadcaster(context);
    }

    /**
     * songModel must not be null. Each call also requests a fresh banner ad, so every track
     * change loads one.
     */
    void updateinfo(SongModel songModel) {
        // Both cover views load the same image URL and are both given R.drawable.albumcover;
        // title, artist and total duration come straight from the model.
        Ads ads = new Ads(context);
        ads.showBannerAds(binding.banner, context.getDisplay(), context.getString(R.string.banner));
        Helper.displayImageBlur(context, binding.coverblur, songModel.getImageurl(), R.drawable.albumcover);
        Helper.displayImage(context, binding.cover, songModel.getImageurl(), R.drawable.albumcover);
        binding.title.setText(songModel.getTitle());
        binding.artist.setText(songModel.getArtist());
        binding.totalduration.setText(songModel.getDuration());
    }

}
