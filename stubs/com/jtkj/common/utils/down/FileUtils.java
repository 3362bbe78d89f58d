// Stand-in for the download helper's file utility (com.jtkj.common.utils.down).
package com.jtkj.common.utils.down;

import android.os.Environment;
import java.io.File;

public class FileUtils {
    // 相对外部存储根目录的路径是否存在
    public boolean isFileExist(String relativePath) {
        return new File(Environment.getExternalStorageDirectory(), relativePath).exists();
    }
}
