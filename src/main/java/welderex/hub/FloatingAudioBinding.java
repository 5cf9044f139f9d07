/*
 * Binds the floating audio player layout. The root must be a FrameLayout, and all fourteen child
 * ids must resolve before a binding is built. Only the root is kept: the children are looked up to
 * check that they exist and are then dropped. inflate builds the layout unattached, optionally
 * adds it to a parent, and hands it to bind, which throws with the name of the first missing id.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welderex.media.components.MediaProgressBar;

public final class FloatingAudioBinding implements ViewBinding {
    /**
     * This is the only view held, so code that needs the player controls must find them from this
     * root.
     */
    public final FrameLayout rootView;

    public FloatingAudioBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static FloatingAudioBinding bind(@NonNull View view) {
        // i always holds the id being checked, so the throw below names exactly that id. The
        // checks run in a fixed order: if iv_close is missing, i holds iv_close and the later ids
        // are never looked up.
        int i = MediaIds.iv_author;
        // Each result is cast to its expected widget type. A view with the right id but the wrong
        // class throws ClassCastException instead of the missing-id error.
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = MediaIds.iv_author_parent;
            if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                i = MediaIds.iv_close;
                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = MediaIds.iv_media_next;
                    if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = MediaIds.iv_media_play;
                        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = MediaIds.iv_media_previous;
                            if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = MediaIds.iv_play_state;
                                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = MediaIds.ll_control_view;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = MediaIds.loading_progress_bar;
                                        if (((ProgressBar) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = MediaIds.media_view;
                                            if (((CardView) ViewBindings.findChildViewById(view, i)) != null) {
                                                i = MediaIds.progress_bar;
                                                if (((MediaProgressBar) ViewBindings.findChildViewById(view, i)) != null) {
                                                    i = MediaIds.rl_control_view;
                                                    if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                        i = MediaIds.tv_lesson_sub_title;
                                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                            i = MediaIds.tv_lesson_title;
                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                // If the root is not a FrameLayout, this cast throws
                                                                // ClassCastException even when every child is
                                                                // present.
                                                                return new FloatingAudioBinding((FrameLayout) view);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FloatingAudioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FloatingAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed so layout params can be generated, but attachToRoot is false so
        // that only the explicit addView below attaches the view.
        View inflate = layoutInflater.inflate(MediaLayouts.module_media_layout_floating_audio, viewGroup, false);
        if (z) {
            // If z is true and viewGroup is null, this throws NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs after the view is attached, so a failed bind leaves the view already added to
        // the parent.
        return bind(inflate);
    }
}
