/*
 * Hosts the player screen and decides which song it opens with. With a "play" extra, it starts
 * MusicService at the given position and takes the song from MusicService.currentlist. Without
 * that extra, it reopens whatever MusicService.currentsongModel holds. Either way, a
 * MusicPlayerFragment tagged "player" is placed through Route.
 */
package com.renbevex.taylorswiftallsongs;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renbevex.taylorswiftallsongs.databinding.ActivityPlayerBinding;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.MusicService;
import com.renbevex.taylorswiftallsongs.modul.Route;

public class PlayerActivity extends AppCompatActivity {
    ActivityPlayerBinding binding;
    int playerpos=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SongModel songModel;
        if(getIntent().hasExtra("play")){
            // A missing "pos" falls back to 0; the same index goes to the service and is used to
            // read currentlist, so that list must already hold an entry at that index.
            playerpos = getIntent().getIntExtra("pos", 0);
            Intent i = new Intent(PlayerActivity.this, MusicService.class);
            i.putExtra("pos", playerpos);
            startService(i);
            songModel=MusicService.currentlist.get(playerpos);
            MusicPlayerFragment musicPlayerFragment= MusicPlayerFragment.newInstance(songModel);
            Route.gotofragmentplayer(getSupportFragmentManager(),musicPlayerFragment,"player");
        }else {
             songModel=MusicService.currentsongModel;
             MusicPlayerFragment musicPlayerFragment= MusicPlayerFragment.newInstance(songModel);
            Route.gotofragmentplayer(getSupportFragmentManager(),musicPlayerFragment,"player");

        }


    }

    @Override
    public void onBackPressed() {
        // The tag check reads whatever fragment sits in R.id.frame, so a fragment must be there
        // when back is pressed.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);
        // On the player screen, back is pressed once more to also leave the activity
        if (fragment.getTag().equals("player")) {
            super.onBackPressed();
        }
        super.onBackPressed();
    }
}
