package welderex.hub;

/** Layouts of the account info screen and school list items. */
public final class ResLayouts {
    public static final int activity_welderex_account_info = R.layout.activity_welderex_account_info;
    public static final int item_layout_school_name = R.layout.item_layout_school_name;

    private ResLayouts() {
    }
}
