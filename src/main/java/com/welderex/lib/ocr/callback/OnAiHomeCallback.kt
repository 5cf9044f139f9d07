package com.welderex.lib.ocr.callback

/** The host app's hook into the AI analysis screens. */
interface OnAiHomeCallback
