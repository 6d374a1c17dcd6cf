package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.agent.resolver.Settings;
import com.fenvetra.ee.util.keystore.KeyStoreHolder;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.security.KeyStore;

/**
 * How the agent's controller requests connect, as the configuration manager sets it up once the
 * controller settings are resolved (XmlConfigManager): the controller's host, port and scheme, whether
 * a wildcard certificate name is checked strictly, the trust store for the controller's certificate,
 * the scheduler for repeated requests and the fallback key store holding the agent's credentials.
 */
public final class ControllerRequestHelper
{
    private static volatile Settings settings;
    private static volatile Logger2 logger;
    private static volatile boolean strictWildcard;
    private static volatile KeyStore trustStore;
    private static volatile TaskScheduler scheduler;
    private static volatile KeyStoreHolder fallbackHolder;

    private ControllerRequestHelper()
    {
    }

    public static void configure(Settings controllerSettings, Logger2 log, boolean strictWildcardCheck, KeyStore controllerTrustStore,
            TaskScheduler taskScheduler, KeyStoreHolder fallbackKeyStore)
    {
        settings = controllerSettings;
        logger = log;
        strictWildcard = strictWildcardCheck;
        trustStore = controllerTrustStore;
        scheduler = taskScheduler;
        fallbackHolder = fallbackKeyStore;
        if (log != null && log.isDebugEnabled())
        {
            log.debug(String.valueOf(controllerSettings));
        }
    }

    public static boolean isConfigured()
    {
        return settings != null;
    }

    public static Settings getSettings()
    {
        return settings;
    }

    public static String getControllerHost()
    {
        return settings == null ? null : settings.getHost();
    }

    public static int getControllerPort()
    {
        return settings == null ? 0 : settings.getPort();
    }

    public static boolean isSecure()
    {
        return settings != null && settings.isSecure();
    }

    public static Logger2 getLogger()
    {
        return logger;
    }

    public static KeyStore getTrustStore()
    {
        return trustStore;
    }

    public static TaskScheduler getScheduler()
    {
        return scheduler;
    }
}
