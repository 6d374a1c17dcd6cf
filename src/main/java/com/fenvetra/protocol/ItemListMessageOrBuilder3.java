package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view of ItemListMessage3 (the item list RepeatedItemBuilder builds), implemented by
 * ItemListMessage3 and RepeatedItemBuilder.
 */
public interface ItemListMessageOrBuilder3 extends MessageOrBuilder {
    List<Item> getItemList();
    int getItemCount();
    Item getItem(int index);
    ItemOrBuilder getItemOrBuilder(int index);
    List<? extends ItemOrBuilder> getItemOrBuilderList();
}
