// Stand-in for the NetEase UI kit's StorageType: the kind of a stored file, i.e. its sub-directory.
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_FILE("file");

    final String dir;

    StorageType(String dir) {
        this.dir = dir;
    }
}
