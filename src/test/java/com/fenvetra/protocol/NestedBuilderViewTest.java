package com.fenvetra.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Once a nested builder has been handed out, the parent's OrBuilder view of that field is the live
 * nested builder itself, so it must be readable through the view type the parent declares.
 */
public class NestedBuilderViewTest
{
  @Test(timeout = 10000)
  public void nestedBuildersAreReadThroughTheParentsViews()
  {
    RulesetBuilder link = LinkMessage.newBuilder();
    link.getConfigBuilder().setEnabled(true);
    assertTrue(link.getConfigOrBuilder().getEnabled());

    RuleSetBuilder9 entries = Entry2.newBuilder();
    entries.addEntriesBuilder().setLabel("orders");
    assertEquals("orders", entries.getEntriesOrBuilder(0).getLabel());
    assertEquals("orders", entries.build().getEntries(0).getLabel());
  }
}
