/*
 * Hosts the fragment screens, a bottom navigation bar and a mini player that mirrors MusicService.
 * Playback events arrive through a Helper local-broadcast listener. That listener shows the mini
 * player on prepare, fills in the song on play, swaps the play icon and moves the seek bar, and it
 * is removed in onDestroy. User actions flow the other way: the seek bar sends a seek broadcast,
 * the buttons call Helper.musicControl, and tapping the bar opens PlayerActivity. onCreate ends by
 * creating the notification channel.
 */
package com.renbevex.taylorswiftallsongs;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renbevex.taylorswiftallsongs.databinding.ActivityMainBinding;
import com.renbevex.taylorswiftallsongs.modul.Dialog;
import com.renbevex.taylorswiftallsongs.modul.Helper;
import com.renbevex.taylorswiftallsongs.modul.MusicService;
import com.renbevex.taylorswiftallsongs.modul.Route;
import com.renbevex.taylorswiftallsongs.modul.Static;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class MainActivity extends AppCompatActivity {


    ActivityMainBinding binding;
    Helper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The home screen is placed with gotofragment at start, while tab presses below use
        // gotofragmentbotnav.
        Route.gotofragment(getSupportFragmentManager(), HomeFragment.newInstance("",""));
        // nav bottom view
        binding.nav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Returning true marks the tapped item as selected; any other id returns false and
                // leaves the selection as it was.
                switch (item.getItemId()){
                    case R.id.home_menu:
                    {
                       Route.gotofragmentbotnav(getSupportFragmentManager(), HomeFragment.newInstance("",""));
                       return true;
                    }

                    case R.id.playlist:{
                        Route.gotofragmentbotnav(getSupportFragmentManager(), PlaylistFragment.newInstance("",""));
                        return true;
                    }
                    case R.id.search_menu:{
                        Route.gotofragmentbotnav(getSupportFragmentManager(), SearchFragment.newInstance("",""));
                        return true;
                    }
                    default:
                        return false;
                }
            }
        });
        // Hidden until the first onPrepare signal makes it visible.
        binding.miniplayer.miniplayer.setVisibility(View.GONE);
        binding.miniplayer.seekbar.setProgress(0);
        // The bar uses a fixed 0..10000 scale whatever the song length; seeking converts from it
        // and onGetduration must supply progress on it.
        binding.miniplayer.seekbar.setMax(10000);
        binding.miniplayer.seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Only drags by the user send a seek, so progress set from code in onGetduration
                // does not loop back as a seek request.
                if (seekParams.fromUser) {
                    binding.miniplayer.seekbar.setProgress(seekParams.progress);
                    double progress = seekParams.progress / 10000.0;
                    // Example: progress 2500 gives 0.25, and with a totalduration of 200000 the
                    // seek goes to 50000, in the same unit as totalduration.
                    int seektime = (int) (MusicService.totalduration * progress);
                    Intent intent = new Intent(Static.LOCALINTENTFILTER);
                    intent.putExtra("status", "seek");
                    intent.putExtra("seektime", seektime);
                    LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(intent);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        // controler on miniplayer
        binding.miniplayer.miniplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the mini player opens the full PlayerActivity.
                Intent intent = new Intent(MainActivity.this, PlayerActivity.class);
                startActivity(intent);
            }
        });

        //cek music service play status to GONE or VISIBLE miniplayer
        helper = new Helper();
        // Registered against the activity and removed in onDestroy, so updates arrive only while
        // the activity exists.
        helper.getlocalbroadcaster(this);
        helper.setOnReceivedSignal(new Helper.OnReceivedSignal() {
            @Override
            public void onPrepare() {
                binding.miniplayer.miniplayer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlaying() {
                // On a new song the play button shows the pause icon, and the title, duration and
                // cover come from MusicService.currentsongModel.
                binding.miniplayer.play.setImageResource(R.drawable.ic_pausebutton);
                binding.miniplayer.title.setText(MusicService.currentsongModel.getTitle());
                binding.miniplayer.duration.setText(MusicService.currentsongModel.getDuration());
                Helper.displayImage(MainActivity.this, binding.miniplayer.cover,
                        MusicService.currentsongModel.getImageurl(), R.drawable.cover);
            }

            @Override
            public void onResume() {
                binding.miniplayer.play.setImageResource(R.drawable.ic_pause_mini);
            }

            @Override
            public void onPause() {
                binding.miniplayer.play.setImageResource(R.drawable.ic_miniplay);
            }

            @Override
            public void onGetduration(String duration, int progress) {
                // get seek progress (current time duration) to seekbar
               binding.miniplayer.play.setImageResource(R.drawable.ic_pause_mini);
               // progress goes straight into the bar, so it must already be on the 0..10000
               // scale set above.
               binding.miniplayer.seekbar.setProgress(progress);


            }

        });

        binding.miniplayer.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button toggles on MusicService.PLAYERSTATUS: when it is PLAYING it asks to
                // pause, and in every other state it asks to resume.
                if (MusicService.PLAYERSTATUS.equals("PLAYING")) {
                    Helper.musicControl(MainActivity.this, "pause");
                } else {
                    Helper.musicControl(MainActivity.this, "resume");
                }
            }
        });
        binding.miniplayer.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.musicControl(MainActivity.this, "next");
            }
        });
        binding.miniplayer.prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.musicControl(MainActivity.this, "prev");
            }
        });
        createChannel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        helper.removelocalbroadcaster(this);
    }

    @Override
    public void onBackPressed() {
        // With more than one entry, back pops one screen; with one or none, it opens the exit
        // dialog instead of closing the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();

        } else {
            Dialog.showExitDialog(this, this);
        }
    }

    private void createChannel() {
        // Notification channels exist only from Android 8.0, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is a fixed string; low importance lets this channel's notifications
            // appear without sound.
            NotificationChannel channel = new NotificationChannel("1010010010010010001100", "Music App", NotificationManager.IMPORTANCE_LOW);

            NotificationManager manager = getSystemService(NotificationManager.class);

            // getSystemService may return null, so the channel is created only when a manager is
            // available.
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }


}
