/*
 * State that fetches configuration for the channel it wraps. fetchConfig has the subclass build a
 * request from the channel's name, priority, URL and path, shows it to listeners, and sends it. It
 * then turns a good reply into a ControllerRequest for listeners via buildRequest. Failures are
 * counted on the channel, and the outcome reports success, plain failure, or failure past the
 * limit.
 */
package com.fenvetra.ee.agent.configuration.channel;

import com.fenvetra.protocol.ConfigChannelListener;
import com.fenvetra.ee.rest.controller.request.ControllerRequest;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.PropertySource;

public abstract class ConfigRequestChannel
  extends AbstractConfigChannel
{
  /**
   * Same value as the literal 5 that fetchConfig compares with the failure count.
   */
  public static final int MAX_FAILED_ATTEMPTS = 5;
  private static final String[] MESSAGES;
  private final Logger2 logger;
  
  // decodes the obfuscated log messages
  static
  {
    String[] encoded = { "", "", "", "" };
    String[] decoded = new String[encoded.length];
    for (int i = 0; i < encoded.length; i++)
    {
      char[] array = encoded[i].toCharArray();
      for (int j = 0; array.length > j; j++)
      {
        int key;
        switch (j % 5)
        {
        case 0: 
          key = 116;
          break;
        case 1: 
          key = 38;
          break;
        case 2: 
          key = 55;
          break;
        case 3: 
          key = 78;
          break;
        default: 
          key = 53;
        }
        array[j] ^= key;
      }
      decoded[i] = new String(array).intern();
    }
    MESSAGES = decoded;
  }
  
  protected ConfigRequestChannel(ConfigChannel channelToSwitch, Logger2 logger)
  {
    super(channelToSwitch);
    this.logger = logger;
  }
  
  @Override
  public void process(ChannelContext channelContext)
  {
    ConfigRequestOutcome outcome = fetchConfig();
    switch (outcome)
    {
    }
  }
  
  private ConfigRequestOutcome fetchConfig()
  {
    this.logger.debug(MESSAGES[2]);
    
    ConfigChannel configChannel = getChannel();
    
    ControllerRequest requestBuilder = createRequest(configChannel.getName(), configChannel.getPriority(), configChannel.getUrl(), configChannel.getPath(), this.logger);
    // Listeners receive the request before send is called.
    for (ConfigChannelListener listener : getChannel().getListeners()) {
      listener.onRequestCreated(requestBuilder);
    }
    PropertySource response = requestBuilder.send();
    // An error or invalid response counts as one failure; with the limit of 5, the first four
    // consecutive failures return FAILED, and the fifth and every later one return
    // FAILED_AND_WAITING until a success resets the count.
    if ((response.isError()) || (response.isInvalid()))
    {
      this.logger.warn(MESSAGES[3] + response.getMessage());
      getChannel().recordFailure();
      if (getChannel().getFailureCount() >= 5)
      {
        this.logger.warn(MESSAGES[1]);
        return ConfigRequestOutcome.FAILED_AND_WAITING;
      }
      return ConfigRequestOutcome.FAILED;
    }
    // The count is reset as soon as a valid response arrives, before buildRequest, so a
    // RestException while building the reply leaves the count at zero yet still returns FAILED.
    getChannel().resetFailures();
    ControllerRequest replyBuilder;
    try
    {
      replyBuilder = buildRequest(response);
    }
    catch (com.fenvetra.ee.rest.RestException e)
    {
      this.logger.error(MESSAGES[0], e);
      return ConfigRequestOutcome.FAILED;
    }
    for (ConfigChannelListener listener : getChannel().getListeners()) {
      listener.onConfigReceived(replyBuilder);
    }
    return ConfigRequestOutcome.SUCCEEDED;
  }
  
  protected abstract ControllerRequest buildRequest(PropertySource response)
    throws com.fenvetra.ee.rest.RestException;
  
  protected abstract ControllerRequest createRequest(String name, int priority, String url, String path, Logger2 logger);
}
