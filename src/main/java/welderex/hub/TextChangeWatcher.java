/*
 * Reacts to text edits in several account screens, with the mode given at construction choosing
 * the screen. On every change it shows the field's clear icon while the text is non-empty and
 * hides it otherwise. Mode 0 also filters the school finder's list after each edit, highlighting
 * the typed keyword in each matching name.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.welderex.account.ui.DialogSchoolFinder;
import com.welderex.account.ui.WelderexBindEmailActivity;
import com.welderex.account.ui.WelderexForgetPasswordActivity;
import com.welderex.account.ui.WelderexSetUserNameActivity;
import com.welderex.account.ui.WelderexSignUpActivity;

import java.util.ArrayList;
import java.util.List;

public final class TextChangeWatcher implements android.text.TextWatcher {
	public final int mode;
	public final Object target;

	public TextChangeWatcher(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	// Per-screen hooks that have nothing to do.
	private final void afterEmailChanged(android.text.Editable s) {}

	private final void afterPasswordChanged(android.text.Editable s) {}

	private final void afterUserNameChanged(android.text.Editable s) {}

	private final void afterSignOnChanged(android.text.Editable s) {}

	private final void afterSignUpChanged(android.text.Editable s) {}

	private final void beforeSchoolChanged(CharSequence s, int start, int count, int after) {}

	private final void beforeEmailChanged(CharSequence s, int start, int count, int after) {}

	private final void beforePasswordChanged(CharSequence s, int start, int count, int after) {}

	private final void beforeUserNameChanged(CharSequence s, int start, int count, int after) {}

	private final void beforeSignOnChanged(CharSequence s, int start, int count, int after) {}

	private final void beforeSignUpChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public final void afterTextChanged(android.text.Editable s) {
		// Only mode 0 has work after an edit; for every other mode the switch matches nothing and
		// the method returns.
		switch(mode) {
			case 0: {
				DialogSchoolFinder t = (DialogSchoolFinder)target;
				// An empty or null text puts the dialog's full school list back into the adapter,
				// which may be null if no names are loaded.
				if(s == null || s.length() == 0) {
					SchoolNameAdapter adapter = t.adapter;
					if(adapter != null) {
						adapter.schools = t.schoolNames;
						adapter.notifyDataSetChanged();
					}
				} else {
					// Matching is a case-sensitive substring search, and only the first occurrence
					// in each name is colored; for example keyword ton in Boston College starts at
					// index 3, so indices 3 up to 6 get the span.
					String keyword = s.toString();
					ArrayList<CharSequence> arrayList = new ArrayList<>();
					List<String> schools = t.schoolNames;
					// With no school names loaded, the adapter receives an empty list, so the
					// dropdown shows nothing.
					if(schools != null) {
						for(String school : schools) {
							Intrinsics.checkNotNull(keyword);
							if(kotlin.text.StringsKt.indexOf(school, keyword, 0, false) != -1) {
								// Highlight the matched part of the school name
								SpannableString spannableString = new SpannableString(school);
								ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#444444"));
								// The match start is looked up again rather than reused from the
								// test above; both calls return the same index.
								int start = kotlin.text.StringsKt.indexOf(school, keyword, 0, false);
								spannableString.setSpan(span, start, keyword.length() + start, 0x11);
								arrayList.add(spannableString);
							}
						}
					}
					SchoolNameAdapter adapter = t.adapter;
					// A missing adapter means the filtered list is built but not shown.
					if(adapter != null) {
						adapter.schools = arrayList;
						adapter.notifyDataSetChanged();
					}
				}
				break;
			}
		}
	}

	/**
	 * No mode reacts before a change; the method does nothing for every mode.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		switch(mode) {
			case 0: {
				break;
			}
		}
	}


	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		switch(mode) {
			case 0: {
				DialogSchoolFinder t = (DialogSchoolFinder)target;
				SchoolAssociateDialogBinding m = t.binding;
				// The dialog's binding must be non-null here, or checkNotNull throws
				// NullPointerException.
				Intrinsics.checkNotNull(m);
				ImageView im4 = m.ivSchoolDel;
				// GONE rather than INVISIBLE frees the icon's space when the field is empty.
				im4.setVisibility(s !=  null && s.length() != 0 ? View.VISIBLE : View.GONE);
				break;
			}
			case 1: {
				WelderexBindEmailActivity t = (WelderexBindEmailActivity)target;
				BindEmailBinding m = t.getBinding();
				ImageView im4 = m.ivAccountDel;
				im4.setVisibility(s !=  null && s.length() != 0 ? View.VISIBLE : View.GONE);
				break;
			}
			case 2: {
				WelderexForgetPasswordActivity t = (WelderexForgetPasswordActivity)target;
				ActivityForgetPwdBinding m = t.getBinding();
				ImageView im4 = m.mobileLoginView.mobileDeleteView;
				im4.setVisibility(s !=  null && s.length() != 0 ? View.VISIBLE : View.GONE);
				break;
			}
			case 3: {
				WelderexSetUserNameActivity t = (WelderexSetUserNameActivity)target;
				SetUserNameBinding m = t.getBinding();
				ImageView im4 = m.clearNameIcon;
				im4.setVisibility(s !=  null && s.length() != 0 ? View.VISIBLE : View.GONE);
				break;
			}
			// Every mode outside 0 to 3 is treated as the sign-up screen.
			default: {
				WelderexSignUpActivity t = (WelderexSignUpActivity)target;
				SignUpBinding m1 = t.getBinding();
				ImageView iv = m1.layoutInput.ivEmailDel;
				iv.setVisibility(s !=  null && s.length() != 0 ? View.VISIBLE : View.GONE);
				break;
			}
		}
	}
}
