/*
 * Keeps the chat tab's lines in a string list that backs an ArrayAdapter. onInit, which the base
 * runs once the views and activity exist, wires the list and its empty view. addMessage appends a
 * formatted line and, once the adapter exists, refreshes the list and scrolls to the end.
 */
package com.netease.nim.demo.chatroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.melbelia.ttx_teacher.R;

import com.netease.nim.demo.chatroom.fragment.tab.ChatRoomTabFragment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天 tab: the room's messages, oldest first.
 */
public class ChatRoomMessageFragment extends ChatRoomTabFragment {

    /**
     * The list lives as long as the fragment, so lines added before onInit are kept and appear
     * once the adapter is built on this same list.
     */
    private final List<String> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView messageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chat_room_message_fragment, container, false);
    }

    @Override
    protected void onInit() {
        messageList = findView(R.id.chat_room_msg_list);
        messageList.setEmptyView(findView(R.id.chat_room_msg_empty));
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, messages);
        messageList.setAdapter(adapter);
        onCurrent();
    }

    public void addMessage(ChatRoomMessage message) {
        // Each message is formatted as the user's own line, with its text content filled into the
        // template.
        messages.add(getString(R.string.chat_room_msg_self, message.getContent()));
        // Before onInit there is no adapter, so the line is only stored.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            onCurrent();
        }
    }

    /**
     * Shows the newest message.
     */
    public void onCurrent() {
        if (messageList != null && !messages.isEmpty()) {
            // setSelection moves to the last row, e.g. index 4 when there are five messages.
            messageList.setSelection(messages.size() - 1);
        }
    }
}
