package com.netease.nim.demo.chatroom.fragment.tab;

import android.os.Bundle;

import com.netease.nim.uikit.common.fragment.TFragment;

/**
 * Base of the chat-room pages. onInit runs once the fragment's views and activity exist.
 */
public abstract class ChatRoomTabFragment extends TFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onInit();
    }

    protected abstract void onInit();
}
