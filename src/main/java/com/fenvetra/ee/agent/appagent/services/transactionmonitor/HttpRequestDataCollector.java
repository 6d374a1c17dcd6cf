/*
 * Gathers the URL, session ID, security ID, cookies, headers, session values and request
 * parameters that a list of gatherer configs asks for, and later copies them into a
 * RequestSegmentData. The public constructor does all the gathering at once through initialize,
 * which reads from the HttpRequestContext or, when that is null, from the raw parameter map. The
 * gathering helpers write into the shared httpParameters and cookies maps. Cookie, header and
 * session names build up across configs. Configs that need analytics handling are passed to the
 * TransactionTimingRecorder once the loop ends.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.config.RuleConfigurator;
import com.fenvetra.ee.agent.appagent.services.TransactionTimingRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestSegmentCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.agent.util.EvaluationException;
import com.fenvetra.ee.agent.util.ExpressionEvaluator;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPRequestDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPRequestParameter;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpRequestDataCollector
  implements RequestSegmentCollector
{
  public static final String GATHERER_PROPERTY;
  private static final Logger logger;
  public static final String GATHERER_PROPERTY_DEFAULT = "";
  public static final String GATHERER_ATTRIBUTE;
  public static final String GATHERER_ATTRIBUTE_DEFAULT = "";
  public static final String GATHERER_LABEL;
  public static final String GATHERER_CATEGORY;
  /**
   * Shared instance with empty maps and no URL or IDs, built in the static block; its request
   * stays null.
   */
  public static final HttpRequestDataCollector EMPTY_INSTANCE;
  public static final String GATHERER_SOURCE;
  public static final String GATHERER_TARGET;

  private HttpRequestContext request;
  private Map<String, String[]> requestParameterValues;
  /**
   * One map that holds request parameters, session attributes, and header and session values under
   * their prefixed keys.
   */
  private Map<String, String> httpParameters = new HashMap();
  /**
   * Stays null unless a config names cookies and a request is present; collectCookies needs it to
   * be non-null.
   */
  private Map<String, String> cookies = null;
  private String url;
  private String httpSessionId;
  private String securityId;
  private static final String[] MESSAGES;

  /**
   * Used only for EMPTY_INSTANCE; it stores the given values without gathering anything.
   */
  private HttpRequestDataCollector(Map<String, String> httpParameters, Map<String, String> cookies, String url, String httpSessionId, String securityId)
  {
    this.httpParameters = httpParameters;
    this.cookies = cookies;
    this.url = url;
    this.httpSessionId = httpSessionId;
    this.securityId = securityId;
  }

  /**
   * All gathering happens here, so the getters and collect see finished values as soon as
   * construction returns.
   */
  public HttpRequestDataCollector(AgentContext agentContext, TransactionContext2 transactionContext, List<HTTPRequestDataGathererConfig> gatherers, HttpRequestContext request, Map<String, String[]> requestParameterValues)
  {
    this.request = request;
    this.requestParameterValues = requestParameterValues;
    initialize(agentContext, transactionContext, gatherers);
  }

  @Override
  public void collect(RequestRecord activeRequest, RequestSegmentData rsData)
  {
    rsData.setURL(this.url);
    rsData.setSecurityID(this.securityId);
    rsData.setHttpSessionID(this.httpSessionId);

    rsData.setCookies(NameValuePair.convertMap(this.cookies));
    rsData.setHttpParameters(NameValuePair.convertMap(this.httpParameters));
  }

  private void initialize(AgentContext agentContext, TransactionContext2 transactionContext, List<HTTPRequestDataGathererConfig> configs)
  {
    // When the rule flag is set, nothing is gathered and every field keeps its initial value.
    if (RuleConfigurator.getInstance().getHttpFlag()) {
      return;
    }

    // With neither source present, no config can yield parameters, so the loop is skipped.
    if ((this.request == null) && (this.requestParameterValues == null))
    {
      if (logger.isDebugEnabled()) {
        logger.debug(MESSAGES[9]);
      }
      return;
    }

    TransactionTimingRecorder transactionTimingRecorder = agentContext.getInterceptionState().getTimingRecorder();

    List configsRequiringEumInsertion = null;

    String tempURL = null;
    String tempHttpSessionId = null;

    // Without a request, tempURL and tempHttpSessionId stay null, so configs asking for them store
    // null.
    if (this.request != null)
    {
      tempURL = this.request.getRequestUrl();
      tempHttpSessionId = this.request.getSessionId();
    }

    // These three sets are declared outside the loop, so names from earlier configs stay in them
    // while later configs are handled.
    Set gatherableCookies = null;

    Set gatherableHeaders = null;

    Set gatherableSessionVariables = null;

    for (HTTPRequestDataGathererConfig currentConfig : configs)
    {
      boolean enabledForAnalytics = currentConfig.isEnabledForAnalytics();
      boolean enabledForApm = currentConfig.isEnabledForApm();
      // A config switched off for both analytics and APM adds nothing, not even to the analytics
      // list.
      if ((!enabledForAnalytics) && (!enabledForApm)) {
        if (logger.isDebugEnabled()) {
          logger.debug(MESSAGES[10] + currentConfig.getId() + MESSAGES[12]);
        }
        continue;
      }
      try
      {
        HTTPRequestParameter[] searchParams = currentConfig.getRequestParameters();
        // A first parameter with an empty name means "take everything": all parameters and session
        // attributes are collected and the rest of the array is ignored.
        if ((searchParams.length > 0) && (searchParams[0].getName().equals("")))
        {
          collectAllParameters();
        }
        else
        {
          for (HTTPRequestParameter currentParameter : searchParams) {
            collectParameter(currentParameter);
          }
        }
        if (currentConfig.getCookieNames().length > 0)
        {
          if (gatherableCookies == null)
          {
            gatherableCookies = new HashSet(currentConfig.getCookieNames().length);
          }

          gatherableCookies.addAll(CollectionUtils.toList(currentConfig.getCookieNames()));
        }

        if (currentConfig.getHeaders().length > 0)
        {
          if (gatherableHeaders == null)
          {
            gatherableHeaders = new HashSet(currentConfig.getHeaders().length);
          }

          gatherableHeaders.addAll(CollectionUtils.toList(currentConfig.getHeaders()));
        }

        if (currentConfig.getSessionKeys().length > 0)
        {
          if (gatherableSessionVariables == null)
          {
            gatherableSessionVariables = new HashSet(currentConfig.getSessionKeys().length);
          }

          gatherableSessionVariables.addAll(CollectionUtils.toList(currentConfig.getSessionKeys()));
        }

        // Only the first config that produces a non-empty security ID sets it; later configs skip
        // this block because securityId is no longer empty.
        if ((currentConfig.isGatherUserPrincipal()) && (StringUtils.isEmpty(this.securityId)) && (this.request != null) && (this.request.getRequestObject() != null))
        {
          String evalExp = currentConfig.getUserPrincipalEvalExpression();
          if (!StringUtils.isEmpty(evalExp))
          {
            try
            {
              this.securityId = ExpressionEvaluator.compile(evalExp).evaluate(this.request.getRequestObject()).toString();
            }
            catch (EvaluationException ex)
            {
              // Evaluation errors are logged and do not stop the loop; ignorable ones are logged
              // only at debug level. securityId stays empty, so the principal-name fallback below
              // runs.
              if (!ex.isIgnorable())
              {
                logger.error(MESSAGES[13], ex);
              }
              else if (logger.isDebugEnabled())
              {
                logger.debug(MESSAGES[14], ex);
              }
            }
          }
          if (StringUtils.isEmpty(this.securityId)) {
            this.securityId = this.request.getUserPrincipalName();
          }
        }
      }
      catch (Throwable cfgError)
      {
        logger.error(MESSAGES[11], cfgError);
      }

      if (currentConfig.isGatherURL())
      {
        this.url = tempURL;
      }

      if (currentConfig.isGatherSessionId())
      {
        this.httpSessionId = tempHttpSessionId;
      }

      // Runs on each pass with the whole set built so far, so cookies named by earlier configs are
      // read again and stored under the same keys.
      if ((this.request != null) && (gatherableCookies != null) && (gatherableCookies.size() > 0))
      {
        if (this.cookies == null)
        {
          this.cookies = new HashMap();
        }
        collectCookies(gatherableCookies);
      }

      if ((this.request != null) && (gatherableHeaders != null) && (gatherableHeaders.size() > 0))
      {
        collectHeaders(gatherableHeaders);
      }

      if ((this.request != null) && (gatherableSessionVariables != null) && (gatherableSessionVariables.size() > 0))
      {
        collectSessionKeys(gatherableSessionVariables);
      }

      // A config joins the analytics list only if the recorder is enabled, analytics is on for
      // this transaction, and the config itself allows analytics.
      if ((transactionTimingRecorder.isEnabled()) && (agentContext.isAnalyticsEnabledFor(transactionContext)) && (enabledForAnalytics))
      {
        if (configsRequiringEumInsertion == null)
        {
          configsRequiringEumInsertion = new ArrayList();
        }

        configsRequiringEumInsertion.add(currentConfig);
      }
    }

    // Called at most once, after every config has been handled, with the full list and the
    // request, which may be null.
    if (configsRequiringEumInsertion != null)
      transactionTimingRecorder.processAnalyticsConfigs(configsRequiringEumInsertion, this.request);
  }

  private void collectAllParameters()
  {
    RequestParameterCollector.collectRequestParameters(this.httpParameters, this.requestParameterValues, this.request, logger);
  }

  /**
   * Results are keyed by display name, not by lookup name, so two params that share a display name
   * overwrite each other.
   */
  private void collectParameter(HTTPRequestParameter param)
  {
    if (MESSAGES[2].equals(param.getName()))
    {
      RequestParameterCollector.collectSessionAttributes(this.request, this.httpParameters);
      return;
    }
    // When a request exists, it is the only source: a missing value returns here without looking
    // in requestParameterValues.
    if (this.request != null)
    {
      String[] paramValues = this.request.getParameterValues(param.getName());
      if (paramValues != null)
      {
        if (logger.isDebugEnabled()) {
          logger.debug(MESSAGES[0] + param.getDisplayName() + MESSAGES[1] + StringUtils.join(paramValues) + "");
        }

        this.httpParameters.put(param.getDisplayName(), StringUtils.join(paramValues));
      }
      return;
    }

    if (this.requestParameterValues != null)
    {
      String[] params = (String[])this.requestParameterValues.get(param.getName());
      if (params != null)
      {
        if (logger.isDebugEnabled()) {
          logger.debug(MESSAGES[3] + param.getDisplayName() + MESSAGES[4] + CollectionUtils.toDelimitedString(params) + "");
        }

        this.httpParameters.put(param.getDisplayName(), CollectionUtils.toDelimitedString(params));
      }
    }
  }

  private void collectCookies(Set<String> cookiesToCollect)
  {
    RequestParameterCollector.collectNamedParameters(this.cookies, cookiesToCollect, this.request, logger);
  }

  private void collectHeaders(Set<String> headersToCollect)
  {
    if (logger.isDebugEnabled()) {
      logger.debug(MESSAGES[17] + headersToCollect);
    }
    for (String currentHeader : headersToCollect)
    {
      String currentHeaderValue = this.request.getHeader(currentHeader);

      if (logger.isDebugEnabled()) {
        logger.debug(MESSAGES[16] + currentHeader + MESSAGES[15] + currentHeaderValue + "");
      }

      // Header values go into the parameter map under a fixed prefix so they do not clash with
      // parameter names; the value from getHeader is stored as returned.
      this.httpParameters.put(MESSAGES[18] + currentHeader, currentHeaderValue);
    }
  }

  private void collectSessionKeys(Set<String> aGatherableSessionVariables)
  {
    if (logger.isDebugEnabled()) {
      logger.debug(MESSAGES[8] + aGatherableSessionVariables);
    }

    for (String currentVariable : aGatherableSessionVariables)
    {
      String currentValue = this.request.getSessionValue(currentVariable);

      if (logger.isDebugEnabled()) {
        logger.debug(String.format(MESSAGES[5], new Object[] { MESSAGES[6], currentVariable, currentValue }));
      }

      // Session values also go into the parameter map, under their own fixed prefix.
      this.httpParameters.put(MESSAGES[7] + currentVariable, currentValue);
    }
  }

  /**
   * Each getter returns the live field, so changes made through a returned map affect what collect
   * later sends.
   */
  protected Map<String, String> getParameters() {
    return this.httpParameters;
  }

  public Map<String, String> getCookies() {
    return this.cookies;
  }

  public String getUrl() {
    return this.url;
  }

  public String getSessionId() {
    return this.httpSessionId;
  }

  public String getSecurityId() {
    return this.securityId;
  }

  // Strings are kept XOR-encoded and decoded when the class is loaded.
  private static String decode(String encoded)
  {
    // The key cycles with index % 5, so indexes 0 and 5 share key 87 and index 7 uses key 17;
    // applying the same XOR twice gives back the original char.
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++)
    {
      int keyChar;
      switch (index % 5)
      {
        case 0:
          keyChar = 87;
          break;
        case 1:
          keyChar = 69;
          break;
        case 2:
          keyChar = 17;
          break;
        case 3:
          keyChar = 52;
          break;
        default:
          keyChar = 6;
          break;
      }
      chars[index] = (char) (chars[index] ^ keyChar);
    }
    // Interning makes equal decoded strings share one instance.
    return new String(chars).intern();
  }

  static
  {
    // Decoding must finish before MESSAGES or logger are used; EMPTY_INSTANCE comes last because
    // its constructor runs during class initialisation.
    GATHERER_PROPERTY = decode("");
    GATHERER_ATTRIBUTE = decode("");
    GATHERER_LABEL = decode("");
    GATHERER_CATEGORY = decode("");
    GATHERER_SOURCE = decode("");
    GATHERER_TARGET = decode("");

    String[] strings = new String[19];
    strings[0] = decode("");
    strings[1] = decode("");
    strings[2] = decode("");
    strings[3] = decode("");
    strings[4] = decode("");
    strings[5] = decode("");
    strings[6] = decode("");
    strings[7] = decode("");
    strings[8] = decode("");
    strings[9] = decode("");
    strings[10] = decode("");
    strings[11] = decode("");
    strings[12] = decode("");
    strings[13] = decode("");
    strings[14] = decode("");
    strings[15] = decode("");
    strings[16] = decode("");
    strings[17] = decode("");
    strings[18] = decode("");
    MESSAGES = strings;

    logger = Logger.getLogger(decode(""));
    EMPTY_INSTANCE = new HttpRequestDataCollector(CollectionUtil.emptyMap(), CollectionUtil.emptyMap(), null, null, null);
  }
}
