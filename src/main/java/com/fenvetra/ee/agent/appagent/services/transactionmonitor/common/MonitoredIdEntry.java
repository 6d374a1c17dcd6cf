/*
 * Tracks one monitored id, which leaves its owning service after a delay, after a set number of
 * releases, or after both limits are set, whichever comes first. The constructor schedules the
 * delayed removal and decrement counts releases down. Both paths end in the owner's removeEntry,
 * which drops the entry only while it is still the one mapped to its id, so the second path to
 * fire does nothing.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;

class MonitoredIdEntry implements PeriodicTask {
   long id;
   private int remaining;
   private boolean countdown;
   final TransactionMonitorService owner;

   MonitoredIdEntry(TransactionMonitorService owner, long id, int remaining, long expiryMillis) {
      this.owner = owner;
      this.id = id;
      this.remaining = remaining;
      // A starting count of zero or less turns counting off, so decrement never removes such an
      // entry.
      this.countdown = remaining > 0;
      if(expiryMillis > 0L) {
         LogConfigFacade.getReporter().schedule(this, expiryMillis, AgentTimeUnit.MILLISECONDS);
      }

   }

   @Override
   public int hashCode() {
      // The id is cut to an int, but equal ids still give equal hashes, which fits equals because
      // it compares ids only.
      return (int)this.id;
   }

   @Override
   public boolean equals(Object other) {
      boolean same = this == other;
      if(!same && other instanceof MonitoredIdEntry) {
         same = this.id == ((MonitoredIdEntry)other).id;
      }

      return same;
   }

   @Override
   public void run() {
      this.owner.removeEntry(this);
   }

   void decrement() {
      boolean expired = false;
      if(this.countdown) {
         synchronized(this) {
            if(this.remaining > 0) {
               --this.remaining;
               // Only the step from one to zero sets expired, so removal is requested once even
               // when several threads call decrement together.
               if(this.remaining == 0) {
                  expired = true;
               }
            }
         }
      }

      if(expired) {
         this.owner.removeEntry(this);
      }

   }
}
