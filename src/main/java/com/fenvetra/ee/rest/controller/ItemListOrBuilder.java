/*
 * Read-only view of a repeated Item field, shared by message and builder, offering the list,
 * indexed access, count and OrBuilder views.
 */
package com.fenvetra.ee.rest.controller;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ItemListOrBuilder
    extends MessageOrBuilder {

  
  List<Item> 
      getItemList();
  Item getItem(int index);
  
  
  int getItemCount();

  
  List<? extends ItemOrBuilder> 
      getItemOrBuilderList();
  ItemOrBuilder getItemOrBuilder(
      int index);
}
