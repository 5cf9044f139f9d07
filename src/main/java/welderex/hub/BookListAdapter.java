/*
 * Binds each BookEntity row shown by a DialogBookDefault. The book's dtype is filled into the
 * dialog's cover and icon name strings, and the drawable ids found for those names set the two
 * images. The row then shows its one-based position and a title. The title is the entity's own
 * unless the dialog's describe map has an entry for that dtype.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import cn.telleto.android.digitize.pojo.WordDetailBookInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.repo.system.ResourceBuilder;
import cn.telleto.android.digitize.widgets.dialog.BookEntity;
import cn.telleto.android.digitize.widgets.dialog.DialogBookDefault;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welderex.framework.api.WelderexAppResApi;

import java.util.Map;

public final class BookListAdapter extends BaseItemDraggableAdapter {
   public final DialogBookDefault dialog;

   public BookListAdapter(DialogBookDefault dialog) {
      // Each row is inflated from item_layout_book_show. The data list passed at construction is
      // null.
      super(R.layout.item_layout_book_show, null);
      this.dialog = dialog;
   }

   @Override
   public final void convert(BaseViewHolder baseViewHolder, Object itemObject) {
      // The rows are the dialog's BookEntity entries; the module images and the describe entry are
      // looked up by the book's dictionary type.
      BookEntity book = (BookEntity) itemObject;
      // This text form of dtype is used three times: as the format argument for both image names
      // and as the key into the describe map.
      String item = String.valueOf(book.getDtype());
      Intrinsics.checkNotNullParameter(baseViewHolder, "baseViewHolder");
      Object companion = ResourceBuilder.Companion;
      ResourceBuilder coverBuilder = SingletonProvider.get();
      Object[] coverArgs = new Object[]{item};
      DialogBookDefault dialog = this.dialog;
      String coverName = dialog.getString(R.string.image_name_cover, coverArgs);
      coverBuilder.getClass();
      WelderexAppResApi.Companion resApi = WelderexAppResApi.Companion;
      baseViewHolder.setImageResource(R.id.iv_book_cover, resApi.getDrawableIdByName(coverName));
      ResourceBuilder iconBuilder = SingletonProvider.get();
      String iconName = dialog.getString(R.string.image_name_icon, item);
      iconBuilder.getClass();
      baseViewHolder.setImageResource(R.id.iv_book_icon, resApi.getDrawableIdByName(iconName));
      // getAdapterPosition is zero-based, so the first row shows "1".
      baseViewHolder.setText(R.id.tv_index, String.valueOf(baseViewHolder.getAdapterPosition() + 1));
      baseViewHolder.setText(R.id.tv_book_name, book.getTitle());
      Map bookDescribe = dialog.getBookDescribe();
      if (bookDescribe != null) {
         // If the map holds this dtype, its name overwrites the title set just above. A null map
         // or a missing key leaves the entity's title.
         WordDetailBookInfo bookInfo = (WordDetailBookInfo)bookDescribe.get(item);
         if (bookInfo != null) {
            baseViewHolder.setText(R.id.tv_book_name, bookInfo.getName());
         }
      }

   }
}
