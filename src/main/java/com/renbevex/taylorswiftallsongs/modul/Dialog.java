/*
 * Builds the app's pop-ups and wires their buttons to RealmHelper for playlist storage, to Route
 * for navigation, and to MusicService's shared player for the equalizer and sleep timer. Every
 * method is static and builds a fresh dialog on each call; the only state kept between calls is
 * the equalizer field. The playlist flows chain together: the add-to-playlist sheet hands off to
 * createplaylist when a new list is wanted, passing withSong true so the song goes into the list
 * just made. The equalizer may only be opened once MusicService has created its player, because it
 * reads that player's audio session.
 */
package com.renbevex.taylorswiftallsongs.modul;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renbevex.taylorswiftallsongs.R;
import com.renbevex.taylorswiftallsongs.SelectSongFragment;
import com.renbevex.taylorswiftallsongs.adapter.MyPlaylistAdapter;
import com.renbevex.taylorswiftallsongs.adapter.MyPlaylistAdapter2;
import com.renbevex.taylorswiftallsongs.databinding.ExitDialogBinding;
import com.renbevex.taylorswiftallsongs.model.MyPlaylistModel;
import com.renbevex.taylorswiftallsongs.model.SongModel;

/**
 * The app's dialogs: exit, rate, the home menu, playlists, equalizer and sleep timer.
 */
public class Dialog {
    // Held here so the equalizer keeps working after its dialog closes.
    private static Equalizer equalizer;

    /**
     * Cancel only closes the dialog. Confirm closes it before finishing the given activity, so the
     * dialog does not outlive the activity's window.
     */
    public static void showExitDialog(Context ctx, Activity activity) {
        ExitDialogBinding binding = ExitDialogBinding.inflate(LayoutInflater.from(ctx));
        AlertDialog dialog = new AlertDialog.Builder(ctx).setView(binding.getRoot()).create();
        binding.cancelAction.setOnClickListener(view -> dialog.dismiss());
        binding.submit.setOnClickListener(view -> {
            dialog.dismiss();
            activity.finish();
        });
        dialog.show();
    }

    /**
     * The positive button opens the store page built from this app's package name. Later only
     * closes the dialog.
     */
    public static void ratedialog(Context ctx, Activity activity) {
        new AlertDialog.Builder(ctx)
                .setTitle(R.string.dialog_rate_title)
                .setMessage(R.string.dialog_rate_message)
                .setPositiveButton(R.string.dialog_rate, (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + ctx.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        // No store app on this device: there is nothing to open.
                    }
                })
                .setNegativeButton(R.string.dialog_later, null)
                .show();
    }

    /**
     * Item ids 1 and 2 pick the action in the listener below. The order values 0 and 1 put Rate
     * above Exit.
     */
    public static void powerMenu(Context ctx, View view) {
        PopupMenu popupMenu = new PopupMenu(ctx, view);
        popupMenu.getMenu().add(0, 1, 0, R.string.dialog_rate);
        popupMenu.getMenu().add(0, 2, 1, R.string.dialog_exit);
        popupMenu.setOnMenuItemClickListener(item -> {
            // The menu sits on the home screen, whose context is the activity.
            if (item.getItemId() == 1) {
                ratedialog(ctx, (Activity) ctx);
            } else {
                showExitDialog(ctx, (Activity) ctx);
            }
            // Returning true marks the click as handled.
            return true;
        });
        popupMenu.show();
    }

    /**
     * Lists the stored playlists. Tapping one stores song in it and closes the sheet. The
     * new-playlist button closes the sheet and opens createplaylist with withSong true, passing
     * activity, view and display on to it.
     */
    public static void showplaylistbottomsheet(Context ctx, SongModel song, Activity activity, View view, Display display) {
        BottomSheetDialog dialog = new BottomSheetDialog(ctx);
        View root = LayoutInflater.from(ctx).inflate(R.layout.dialog_add_playlist, null);
        RecyclerView rv = root.findViewById(R.id.playlists);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter gets the playlists as read when the sheet opens, so a playlist made later
        // shows up only the next time the sheet is shown.
        MyPlaylistAdapter2 adapter = new MyPlaylistAdapter2(ctx, new RealmHelper(ctx).getallPlaylist());
        adapter.setOnItemClickListener(new MyPlaylistAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(MyPlaylistModel model, int position) {
                // The id goes in as text because saveplaylists takes a string. Adding a song a
                // playlist already holds is dropped by that table's unique rule.
                new RealmHelper(ctx).saveplaylists(song, String.valueOf(model.getId()));
                Toast.makeText(ctx, ctx.getString(R.string.dialog_added_to, model.getName()), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }

            // This sheet has no per-playlist menu, so menu clicks do nothing.
            @Override
            public void onMenuClick(MyPlaylistModel model, int position) {
            }
        });
        rv.setAdapter(adapter);
        root.findViewById(R.id.newplaylist).setOnClickListener(view1 -> {
            dialog.dismiss();
            // adapter is null because this sheet has no playlist list of its own to refresh. The
            // empty name starts the field blank.
            createplaylist(ctx, activity, null, "", true, song, view, display);
        });
        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * name is the text the field starts with. The dialog stays open until a non-blank name is saved
     * or it is cancelled.
     */
    public static void createplaylist(Context ctx, Activity activity, MyPlaylistAdapter adapter, String name,
                                      boolean withSong, SongModel song, View nosong, Display display) {
        View root = LayoutInflater.from(ctx).inflate(R.layout.dialog_create_playlist, null);
        EditText input = root.findViewById(R.id.name);
        input.setText(name);
        AlertDialog dialog = new AlertDialog.Builder(ctx).setView(root).create();
        root.findViewById(R.id.cancel).setOnClickListener(view -> dialog.dismiss());
        root.findViewById(R.id.save).setOnClickListener(view -> {
            // The trimmed text is also what gets stored, so "  Mix " is saved as "Mix".
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                input.setError(ctx.getString(R.string.dialog_name_empty));
                return;
            }
            RealmHelper realmHelper = new RealmHelper(ctx);
            // The returned model carries the new row id, which both the song row and the adapter
            // entry below use.
            MyPlaylistModel model = realmHelper.createplaylist(text);
            if (withSong) {
                realmHelper.saveplaylists(song, String.valueOf(model.getId()));
                Toast.makeText(ctx, ctx.getString(R.string.dialog_added_to, text), Toast.LENGTH_SHORT).show();
            }
            // The caller's nosong view is hidden after every successful save.
            nosong.setVisibility(View.GONE);
            dialog.dismiss();
            if (adapter != null) {
                // The adapter's list is appended in place rather than reloaded. The song count is
                // 1 when the song was just added, else 0.
                adapter.getList().add(new MyPlaylistModel(model.getId(), text, withSong ? 1 : 0));
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    /**
     * Menu for one playlist. Add songs opens SelectSongFragment for it; delete removes it from the
     * database and from adapter's list.
     */
    public static void bottomDialogPlaylist(Context ctx, MyPlaylistModel playlist, Activity activity,
                                            FragmentManager fm, MyPlaylistAdapter adapter) {
        BottomSheetDialog dialog = new BottomSheetDialog(ctx);
        View root = LayoutInflater.from(ctx).inflate(R.layout.dialog_playlist_menu, null);
        ((TextView) root.findViewById(R.id.title)).setText(playlist.getName());
        // The sheet is closed before navigating so it does not stay over the new fragment.
        root.findViewById(R.id.addsongs).setOnClickListener(view -> {
            dialog.dismiss();
            Route.gotofragment(fm, SelectSongFragment.newInstance(playlist));
        });
        root.findViewById(R.id.delete).setOnClickListener(view -> {
            // Database rows go first, then the entry in the adapter's list. List.remove finds that
            // entry by equals, so playlist must match an item the adapter holds.
            new RealmHelper(ctx).deleteplaylist(playlist.getId());
            adapter.getList().remove(playlist);
            adapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * Each opening attaches a new Equalizer to the current player's audio session. The previous
     * one is released first, so only one is held at a time.
     */
    public static void showEqualizerDialog(FragmentManager fm, Context ctx) {
        if (equalizer != null) {
            equalizer.release();
        }
        // Priority 0 on the player's session. This throws if MusicService.mediaPlayer is still
        // null.
        equalizer = new Equalizer(0, MusicService.mediaPlayer.getAudioSessionId());
        equalizer.setEnabled(true);
        LinearLayout bands = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.dialog_equalizer, null);
        // range[0] and range[1] are the lowest and highest band levels in millibels, used as every
        // seek bar's bounds.
        short[] range = equalizer.getBandLevelRange();
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            // getCenterFreq answers in milliHertz.
            int hz = equalizer.getCenterFreq(band) / 1000;
            TextView label = new TextView(ctx);
            // A band at 60000 mHz gives 60 and shows "60 Hz". One at 14000000 mHz gives 14000 and
            // shows "14.0 kHz".
            label.setText(hz < 1000 ? hz + " Hz" : hz / 1000f + " kHz");
            SeekBar bar = new SeekBar(ctx);
            bar.setMin(range[0]);
            bar.setMax(range[1]);
            bar.setProgress(equalizer.getBandLevel(band));
            // The loop variable changes, so the listener captures this final copy of the band
            // number.
            short b = band;
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every progress change, from the user or from code, sets that band at once.
                    // The listener is attached after setProgress, so the starting level is not
                    // written back.
                    equalizer.setBandLevel(b, (short) progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bands.addView(label);
            bands.addView(bar);
        }
        new AlertDialog.Builder(ctx).setView(bands).show();
    }

    /**
     * The two resource arrays must line up by index: labels[which] is shown and minutes[which]
     * sets the delay.
     */
    public static void settimerdialog(Context ctx, FragmentManager fm) {
        String[] labels = ctx.getResources().getStringArray(R.array.dialog_sleep_times);
        int[] minutes = ctx.getResources().getIntArray(R.array.dialog_sleep_minutes);
        // The application context outlives the screen that set the timer.
        Context app = ctx.getApplicationContext();
        new AlertDialog.Builder(ctx)
                .setTitle(R.string.dialog_sleep_title)
                .setItems(labels, (dialog, which) -> {
                    // Choosing 30 minutes posts the pause after 30 * 60000 = 1800000 ms; the long
                    // factor keeps the product from overflowing int. The pause reaches
                    // MusicService as a broadcast. Nothing here cancels a timer, so each choice
                    // adds its own pending pause.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> Helper.musicControl(app, "pause"),
                            minutes[which] * 60000L);
                    Toast.makeText(ctx, ctx.getString(R.string.dialog_sleep_set, labels[which]), Toast.LENGTH_SHORT).show();
                })
                .show();
    }
}
