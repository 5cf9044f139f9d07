// Stand-in for Aliyun Player's com.aliyun.private_service.PrivateService (loads the app's encryption
// licence file for the VOD service). No VOD service is used here; the data is not read.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    public static void initService(Context context, byte[] data) {
    }
}
