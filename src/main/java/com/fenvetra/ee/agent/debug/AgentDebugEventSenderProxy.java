/*
 * Forwards every IAgentDebugEventSender call to the static delegate. getInstance fills the
 * delegate lazily: it loads a class named by proxyStrings[0] and calls its static method named by
 * proxyStrings[1]. If that throws, a ClassNameHelper proxy for the interface is used instead. The
 * forwarding methods read the delegate directly, so getInstance (or a direct assignment) has to
 * happen first.
 */
package com.fenvetra.ee.agent.debug;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.agent.debug.events.AgentDebugEvent;
import com.fenvetra.ee.util.reflect.ClassNameHelper;

import java.util.List;
import java.util.Set;

public class AgentDebugEventSenderProxy implements IAgentDebugEventSender {
  /**
   * Index 0 holds a class name and index 1 a static method name, both used by getInstance.
   */
  private static final String[] proxyStrings;

  static {
    String[] encoded = { "", "" };
    String[] decoded = new String[encoded.length];
    for (int i = 0; i < encoded.length; i++) {
      decoded[i] = decode(encoded[i]);
    }
    proxyStrings = decoded;
  }

  // XOR-decodes an obfuscated string literal with a five-value rolling key
  private static String decode(String encoded) {
    // Same position-modulo-5 scheme with different keys; for example, position 4 uses 122.
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 66;
          break;
        case 1:
          key = 65;
          break;
        case 2:
          key = 120;
          break;
        case 3:
          key = 37;
          break;
        default:
          key = 122;
          break;
      }
      chars[i] = (char)(chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  public AgentDebugEventSenderProxy() {
  }

  /**
   * Public so it can be assigned from outside; null until getInstance or such an assignment sets
   * it.
   */
  public static IAgentDebugEventSender delegate = null;

  @Override
  public void sendMetricRegistrationFailedEvent(List<MetricEntry> failedMetrics)
  {
    delegate.sendMetricRegistrationFailedEvent(failedMetrics);
  }

  @Override
  public void sendInvalidMetricsEvent(Set<String> invalidMetrics)
  {
    delegate.sendInvalidMetricsEvent(invalidMetrics);
  }

  @Override
  public void sendMetricRegistrationEvent(List<MetricEntry> registeredMetrics)
  {
    delegate.sendMetricRegistrationEvent(registeredMetrics);
  }

  @Override
  public void sendMetricDebugEventDropped(MetricBatch metricBatch)
  {
    delegate.sendMetricDebugEventDropped(metricBatch);
  }

  @Override
  public void sendMetricSendFailureEvent(MetricBatch metricBatch)
  {
    delegate.sendMetricSendFailureEvent(metricBatch);
  }

  @Override
  public void sendMetricSendEvent(MetricBatch metricBatch)
  {
    delegate.sendMetricSendEvent(metricBatch);
  }

  public static IAgentDebugEventSender getInstance()
  {
    if (delegate == null)
      try {
        delegate = (IAgentDebugEventSender)ClassNameHelper.invokeStaticMethod(Class.forName(proxyStrings[0]), proxyStrings[1]);
      } catch (Throwable t) {
        // Catching Throwable covers class loading, invocation and cast failures alike; the
        // fallback proxy is built from this class's context.
        delegate = (IAgentDebugEventSender)ClassNameHelper.createProxy(ClassNameHelper.contextFor((Object)AgentDebugEventSenderProxy.class),
            IAgentDebugEventSender.class);
      }
    return delegate;
  }

  @Override
  public AgentDebugEvent onEvent(AgentDebugEvent nae)
  {
    // Returns whatever the delegate returns.
    return delegate.onEvent(nae);
  }

  @Override
  public void sendLogEvent(String message, Object level, Throwable throwable)
  {
    delegate.sendLogEvent(message, level, throwable);
  }
}
