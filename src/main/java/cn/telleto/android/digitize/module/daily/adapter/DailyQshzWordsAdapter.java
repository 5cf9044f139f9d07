/*
 * Binds DictWord items into layout_qshz_word_item rows and sizes the word key by how many items
 * the adapter holds. With more than one item it uses compact text and a key of natural width and
 * 64dp height with no background; a single item gets larger text and an 80dp square key with a
 * gray outline. Each row shows the word and its default pinyin, and a tap on the sound icon is
 * handled by DailyQshzWordSoundClick with this adapter and the item.
 */
package cn.telleto.android.digitize.module.daily.adapter;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public final class DailyQshzWordsAdapter extends welderex.hub.BindingAdapterBase {
    public final cn.telleto.android.digitize.module.base.BaseActivity activity;

    public java.lang.String keyword;

    /**
     * Stored as the base type, though the constructor takes a HomeDailyModuleViewModel.
     */
    public final cn.telleto.android.digitize.module.base.BaseViewModel viewModel;

    public DailyQshzWordsAdapter(cn.telleto.android.digitize.module.base.BaseActivity activity, cn.telleto.android.digitize.module.home.vm.HomeDailyModuleViewModel vm) {
        super(activity, R.layout.layout_qshz_word_item);
        this.activity = activity;
        this.viewModel = vm;
    }

    @Override
    public final void bind(androidx.databinding.ViewDataBinding viewBinding, java.lang.Object data, androidx.recyclerview.widget.RecyclerView.ViewHolder vh) {
        cn.telleto.android.digitize.databinding.LayoutQshzWordItemBinding binding = (cn.telleto.android.digitize.databinding.LayoutQshzWordItemBinding) viewBinding;
        cn.telleto.android.digitize.pojo.DictWord item = (cn.telleto.android.digitize.pojo.DictWord) data;
        // The layout depends on the whole item count, not on the position, so every row in the
        // list is sized the same; for example, 3 items give 12sp pinyin and 30sp key text, while 1
        // item gives 18sp and 50sp.
        if ((this.getItemCount() > 1)) {
            binding.tvPinyinText.setTextSize(12.0F);
            binding.tvWordKey.setTextSize(30.0F);
            // Several words share the row, so the key keeps its natural width and a fixed 64dp
            // height.
            binding.tvWordKey.getLayoutParams().width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
            android.view.ViewGroup.LayoutParams layoutParams = binding.tvWordKey.getLayoutParams();
            kotlin.Lazy<String> tag = cn.telleto.android.digitize.repo.system.ScreenApiHolder.tag;
            layoutParams.height = welderex.hub.StatusBarHelper.dpToPx(context, 64.0F);
            // Resource 0 clears any outline background left on a recycled view by an earlier
            // single-item bind.
            binding.tvWordKey.setBackgroundResource(0);
        } else {
            binding.tvPinyinText.setTextSize(18.0F);
            binding.tvWordKey.setTextSize(50.0F);
            android.view.ViewGroup.LayoutParams layoutParams = binding.tvWordKey.getLayoutParams();
            kotlin.Lazy<String> tag = cn.telleto.android.digitize.repo.system.ScreenApiHolder.tag;
            layoutParams.width = welderex.hub.StatusBarHelper.dpToPx(context, 80.0F);
            binding.tvWordKey.getLayoutParams().height = welderex.hub.StatusBarHelper.dpToPx(context, 80.0F);
            binding.tvWordKey.setBackgroundResource(R.drawable.out_line_bg_drawable_gray);
        }
        binding.setTextKey(item.getWord());
        binding.setPinyin(item.getDefaultPinyin());
        cn.telleto.android.digitize.utils.ViewHelper.setOnClick(binding.ivDailySound, new cn.telleto.android.digitize.module.daily.adapter.DailyQshzWordSoundClick(this, item));
        // The three horn drawables are set on the sound icon in this order.
        binding.ivDailySound.setDrawableArr(new int[]{R.drawable.app_ic_sound_horn1, R.drawable.app_ic_sound_horn2, R.drawable.app_ic_sound_horn3});
    }
}
