package welderex.hub;

/** Drawable resource ids of the audio play view (welderex.hub.R.drawable). */
public final class AppResources {
    private AppResources() {
    }

    public static final int app_ic_sound_horn1 = R.drawable.app_ic_sound_horn1;
    public static final int app_ic_sound_horn2 = R.drawable.app_ic_sound_horn2;
    public static final int app_ic_sound_horn3 = R.drawable.app_ic_sound_horn3;
    public static final int audio_loading = R.drawable.audio_loading;
}
