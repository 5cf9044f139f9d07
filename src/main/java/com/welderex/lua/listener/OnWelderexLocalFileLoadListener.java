package com.welderex.lua.listener;

import android.content.Context;

import java.io.InputStream;

/** Serves the files (scripts, templates) that a Lua runtime asks for, from folder [dir]. */
public interface OnWelderexLocalFileLoadListener {
    InputStream onLocalFileLoad(Context context, String dir, String fileName);
}
