/*
 * Shows the current song's title, artist, cover and time-synced lyrics, reading each of them from
 * static fields of MusicService. A Helper broadcast listener, registered in onViewCreated and
 * removed in onDestroyView, refreshes the screen when a song starts and moves the lyric highlight
 * on each duration update. loadlirik downloads and parses the lyric file on a shared single-thread
 * executor, then posts the result to the view. The lyric view's play-indicator callback then
 * broadcasts a seek to that line's time.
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

import com.lauzy.freedom.library.Lrc;
import com.lauzy.freedom.library.LrcView;
import com.renbevex.taylorswiftallsongs.databinding.FragmentLirikBinding;
import com.renbevex.taylorswiftallsongs.modul.Ads;
import com.renbevex.taylorswiftallsongs.modul.Helper;
import com.renbevex.taylorswiftallsongs.modul.LyricHelper;
import com.renbevex.taylorswiftallsongs.modul.MusicService;
import com.renbevex.taylorswiftallsongs.modul.Route;
import com.renbevex.taylorswiftallsongs.modul.Static;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LirikFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Context context;
    private String mParam1;
    private String mParam2;


    public LirikFragment() {
        // Required empty public constructor
    }

    public static LirikFragment newInstance(String param1, String param2) {
        LirikFragment fragment = new LirikFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Captured once and used later by the broadcast listener, the ad banner and the
        // unregistering in onDestroyView.
        context = getContext();
    }
    private FragmentLirikBinding binding;
    private Helper helper;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentLirikBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MusicService.currentsongModel is read with no null check, both here and in onPlaying, so
        // the fragment expects a song to be set before it opens.
        binding.title.setText(MusicService.currentsongModel.getTitle());
        binding.artist.setText(MusicService.currentsongModel.getArtist());
        Helper.displayImage(context, binding.cover, MusicService.currentsongModel.getImageurl(), R.drawable.cover);
        // Lyrics load here only if playback is already running when the view is created; the
        // listener below loads them again when a new song starts.
        if(MusicService.PLAYERSTATUS.equals("PLAYING")) {
            loadlirik();
        }

        helper = new Helper();
        // Registered here and removed in onDestroyView, so the listener lives only as long as the
        // view; its callbacks touch binding, which belongs to that view.
        helper.getlocalbroadcaster(context);
        helper.setOnReceivedSignal(new Helper.OnReceivedSignal() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onPlaying() {
              // On a new song the title, artist, cover and lyrics are refreshed.
              binding.title.setText(MusicService.currentsongModel.getTitle());
              binding.artist.setText(MusicService.currentsongModel.getArtist());
              Helper.displayImage(context, binding.cover, MusicService.currentsongModel.getImageurl(), R.drawable.cover);
              loadlirik();
            }

            @Override
            public void onResume() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onGetduration(String duration, int progress) {
               // The lyric highlight moves from MusicService.currentduration; the callback's own
               // arguments are not used.
               binding.lirikView.updateTime(MusicService.currentduration);
            }
        });

        binding.lirikclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both close controls run the same back navigation.
                Route.backPress(getActivity());
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Route.backPress(getActivity());
            }
        });

        // The banner uses the same string resource as the home screen's banners.
        new Ads(context).showBannerAds(binding.banner, context.getDisplay(), context.getString(R.string.banner));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated; without it, broadcasts would keep reaching
        // a listener whose views are gone.
        helper.removelocalbroadcaster(context);
    }

    /**
     * Written on the loader thread and read in the runnable posted back to the view; each load
     * overwrites both fields.
     */
    List<Lrc> lrcs;
    InputStream input;
    // One loader thread, so lyrics asked for one after another are shown in that order.
    static final ExecutorService lirikloader = Executors.newSingleThreadExecutor();
    public void loadlirik(){
        // lyrics are fetched off the main thread and shown on it, while the view is still there
        String lirikurl = MusicService.lirikurl;
        // The URL is copied into a local before the task is queued, so the task uses the address
        // current at call time even if MusicService.lirikurl changes before it runs.
        lirikloader.execute(() -> {
            try {
                input = new URL(lirikurl).openStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            lrcs = LyricHelper.parseInputStream(input);
            // Posting to the root view moves the update back to the main thread, since Android
            // views may only be touched there.
            binding.getRoot().post(() -> {
                binding.lirikView.setLrcData(lrcs);
                binding.lirikView.setOnPlayIndicatorLineListener(new LrcView.OnPlayIndicatorLineListener() {
                    @Override
                    public void onPlay(long time, String content) {
                        // Sends the same status and seektime extras as the mini player's seek bar
                        // in MainActivity, with the line's long time narrowed to int.
                        Intent intent = new Intent(Static.LOCALINTENTFILTER);
                        intent.putExtra("status", "seek");
                        intent.putExtra("seektime", (int) time);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }
                });
            });
        });

    }
}
