/*
 * Binds book names into the rows of a draggable list owned by a book-sorting dialog. Each row gets
 * cover and icon drawables, looked up by resource names built from the book name through the
 * dialog's format strings. It also gets a displayed index and a title. The title becomes the
 * described name when the dialog's description map has an entry for that book.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import cn.telleto.android.digitize.pojo.WordDetailBookInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogBookSort;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welderex.framework.api.WelderexAppResApi;

import java.util.Map;

public final class BookSortAdapter extends BaseItemDraggableAdapter {

    /**
     * When true, the shown index is the row position plus one, so numbering starts at 1 instead of
     * 0.
     */
    public boolean offsetIndex;
    public final DialogBookSort sortDialog;

    public BookSortAdapter(DialogBookSort sortDialog) {
        super(R.layout.item_layout_book_show, null);
        this.sortDialog = sortDialog;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        // Each item is a plain book-name string; the same name keys the drawable names and the
        // description map.
        String str = (String) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "baseViewHolder");
        SingletonProvider.get();
        String coverName = this.sortDialog.getString(R.string.image_name_cover, str);
        WelderexAppResApi.Companion companion = WelderexAppResApi.Companion;
        baseViewHolder.setImageResource(R.id.iv_book_cover, companion.getDrawableIdByName(coverName));

        SingletonProvider.get();
        String iconName = this.sortDialog.getString(R.string.image_name_icon, str);
        baseViewHolder.setImageResource(R.id.iv_book_icon, companion.getDrawableIdByName(iconName));

        // A row at layout position 2 shows "3" when offsetIndex is set and "2" when it is not.
        baseViewHolder.setText(R.id.tv_index, String.valueOf(baseViewHolder.getLayoutPosition() + (this.offsetIndex ? 1 : 0)));
        baseViewHolder.setText(R.id.tv_book_name, str);
        Map describeMap = this.sortDialog.getDescribeMap();
        // With no map, or no entry for this name, the raw name set just above stays as the title.
        if (describeMap == null) {
            return;
        }
        WordDetailBookInfo wordDetailBookInfo = (WordDetailBookInfo) describeMap.get(str);
        if (wordDetailBookInfo == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_book_name, wordDetailBookInfo.getName());
    }
}
