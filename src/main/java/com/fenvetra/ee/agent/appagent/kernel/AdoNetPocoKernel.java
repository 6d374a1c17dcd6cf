/*
 * Supplies a kernel variant that pairs the ADODOTNET exit point with POCO entry-point and
 * business-transaction types, and inherits EUM counter registration from EumMetricsKernel. Its
 * description string is unmasked once at class load and returned unchanged on every call, while
 * thread creation is handed straight to the transaction context.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

public class AdoNetPocoKernel extends EumMetricsKernel {

  /**
   * Unmasked once during static initialization; the interned result is what getDescription returns
   * each time.
   */
  private static final String kernelName = decode("");

  // Strings are stored XOR-masked; each char is unmasked with a value chosen by its position.
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int mask;
      // The mask repeats every five characters, so index 7 gives 7 % 5 = 2 and is XORed with 68.
      switch (i % 5) {
        case 0:
          mask = 91;
          break;
        case 1:
          mask = 17;
          break;
        case 2:
          mask = 68;
          break;
        case 3:
          mask = 53;
          break;
        default:
          mask = 69;
          break;
      }
      chars[i] = (char) (chars[i] ^ mask);
    }
    // Interning lets equal descriptions share one String instance.
    return new String(chars).intern();
  }

  @Override
  public TransactionExitPointType getExitPointType() {
    return TransactionExitPointType.ADODOTNET;
  }

  @Override
  public BusinessTransactionType getBusinessTransactionType() {
    return BusinessTransactionType.POCO;
  }

  @Override
  public TransactionEntryPointType getEntryPointType() {
    return TransactionEntryPointType.POCO;
  }

  @Override
  public Thread createThread(TransactionContext2 context) {
    return context.createThread();
  }

  @Override
  public String getDescription() {
    return kernelName;
  }
}
