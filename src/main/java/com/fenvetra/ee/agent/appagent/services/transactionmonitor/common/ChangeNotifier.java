package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import java.util.Observable;

/**
 * Just a class that exposes {@link java.util.Observable} methods.
 */
class ChangeNotifier extends Observable {

  public void publish(Object event) {
    setChanged();
    notifyObservers(event);
  }
}
