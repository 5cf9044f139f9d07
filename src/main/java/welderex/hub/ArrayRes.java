package welderex.hub;

/** String-array resource ids of the account screens (welderex.hub.R.array). */
public final class ArrayRes {
    private ArrayRes() {
    }

    public static final int array_account_module_education = R.array.array_account_module_education;
    public static final int array_account_module_grade = R.array.array_account_module_grade;
}
