/*
 * Collects resolver steps and gathers their results. addTask registers the steps, ResolverRunner
 * runs them and then calls applyTask on each to fill in the host name, address values,
 * configuration, security property and metric source. For the name, values and property, the first
 * active step applied wins; metric sources from several steps are merged. The configuration comes
 * either from a primary result or from pieces merged into a partial config. The has*Task and
 * count*Task methods report which kinds were registered, and the runner sizes its latches from the
 * counts.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ResolutionContext {

	/**
	 * Package-visible so ResolverRunner can walk it; insertion order is the order in which steps
	 * are started and their results applied.
	 */
	final List<ResolverStep> tasks = new ArrayList<ResolverStep>();

	protected final Logger2 logger;

	/**
	 * Builds up from the secondary results of StatusResolver steps that are ready but not active,
	 * until every field is valid.
	 */
	private ControllerInfoResolver partialConfig;

	private Settings config;

	private SecurityInfo property;
	private String name;
	private NameValuePair2 metricSource;
	private String[] values;

	/**
	 * Taken from the first task added, and every later task must match it.
	 */
	private boolean async;

	public ResolutionContext(Logger2 logger) {
		this.logger = logger;
	}

	/**
	 * Throws NullPointerException for null, IllegalStateException for an async flag that differs
	 * from the first task, and IllegalArgumentException for any type other than the five resolver
	 * kinds. A rejected task is not added.
	 */
	public void addTask(ResolverStep task) {
		if (task == null) {
			throw new NullPointerException(messages[7]);
		}
		// all tasks must share the async mode of the first one
		if (tasks.isEmpty()) {
			async = task.isAsync();
		} else if (async != task.isAsync())
			throw new IllegalStateException(messages[6]);
		if (!(task instanceof StatusResolver || task instanceof HostNameResolver || task instanceof Resolver || task instanceof SettingsResolver || task instanceof ContextResolver))
			throw new IllegalArgumentException(messages[5]);

		tasks.add(task);
	}

	public boolean hasNameTask() {
		for (ResolverStep t : tasks) {
			if (t instanceof HostNameResolver) {
				return true;
			}
		}
		return false;
	}

	public boolean hasName() {
		return name != null;
	}

	public String getName() {
		return name;
	}

	public boolean hasConfigTask() {
		for (ResolverStep t : tasks) {
			if (t instanceof StatusResolver) {
				return true;
			}
		}
		return false;
	}

	public boolean hasConfig() {
		// True with a direct config, or when the partial config passes the host-and-port,
		// credentials and SSL client-auth checks.
		return config != null || (hasPartialConfig() && (partialConfig.hostAndPortValid()) && (partialConfig.credentialsValid()) && (partialConfig.sslClientAuthValid()));
	}

	private boolean hasDirectConfig() {
		return config != null;
	}

	/**
	 * A direct config comes first. Otherwise the partial config's valid form is returned only when
	 * hasConfig accepts it, and null in every other case.
	 */
	public Settings getConfig() {
		if (hasDirectConfig())
			return config;
		if (hasConfig())
			return partialConfig.getValidConfig();
		return null;
	}

	public boolean hasMetricTask() {
		for (ResolverStep t : tasks) {
			if (t instanceof ContextResolver) {
				return true;
			}
		}
		return false;
	}

	public boolean hasMetricSource() {
		// A blank name or value counts as missing, so such a pair is not reported as a metric
		// source.
		return (metricSource != null) && (!StringUtils.isBlank(metricSource.getName())) && (!StringUtils.isBlank(metricSource.getValue()));
	}

	public NameValuePair2 getMetricSource() {
		return metricSource;
	}

	public boolean hasPropertyTask() {
		for (ResolverStep t : tasks) {
			if (t instanceof SettingsResolver) {
				return true;
			}
		}
		return false;
	}

	public boolean hasProperty() {
		return property != null;
	}

	public SecurityInfo getProperty() {
		return property;
	}

	public boolean hasValuesTask() {
		for (ResolverStep t : tasks) {
			if (t instanceof Resolver) {
				return true;
			}
		}
		return false;
	}

	public boolean hasValues() {
		return values != null;
	}

	public String[] getValues() {
		return values;
	}

	/**
	 * Folds one finished step into this context; the runner calls it for each step, in
	 * registration order, after they have all finished.
	 */
	void applyTask(ResolverStep task) {
		// Skipped once a direct config exists. An active step with no partial config supplies the
		// primary config as is. An active step with a partial config has the two combined by
		// resolveConfig. An inactive but ready step merges its secondary result into the partial
		// config, which is promoted to config once all its fields are valid.
		if (((task instanceof StatusResolver)) && (!hasDirectConfig())) {
			if ((task.isActive()) && (!hasPartialConfig())) {
				this.config = ((StatusResolver) task).getPrimary();
				if (this.logger.isDebugEnabled()) {
					this.logger.debug(messages[1] + this.config);
				}
			} else if ((task.isActive()) && (hasPartialConfig())) {
				this.config = ControllerInfoResolver.resolveConfig(this.partialConfig, ((StatusResolver) task).getPrimary());
				if (this.logger.isDebugEnabled()) {
					this.logger.debug(messages[0] + this.config);
				}
			} else if (((StatusResolver) task).isReady()) {
				this.partialConfig = ControllerInfoResolver.merge(this.partialConfig, ((StatusResolver) task).getSecondary());
				if (this.logger.isDebugEnabled()) {
					Settings pc = this.partialConfig.getValidConfig();
					// Logs messages[4] in place of a null valid config.
					this.logger.debug(messages[2] + (pc == null ? messages[4] : pc));
				}
				if (this.partialConfig.allFieldsValid()) {
					this.config = this.partialConfig.getValidConfig();
					if (this.logger.isDebugEnabled()) {
						this.logger.debug(messages[3] + this.config);
					}
				}
			}
		}
		// Every active ContextResolver contributes: the first one's pair is kept, and later pairs
		// are merged into it.
		if ((task instanceof ContextResolver) && (task.isActive())) {
			NameValuePair2 mi = ((ContextResolver) task).getContext();
			if (metricSource == null) {
				this.metricSource = mi;
			} else {
				metricSource.mergeFrom(mi);
			}
		}
		if (((task instanceof SettingsResolver)) && (!hasProperty()) && (task.isActive())) {
			this.property = ((SettingsResolver) task).getSettings();
		}
		if (((task instanceof HostNameResolver)) && (!hasName()) && (task.isActive())) {
			this.name = ((HostNameResolver) task).getHostName();
		}
		if (((task instanceof Resolver)) && (!hasValues()) && (task.isActive()))
			this.values = ((Resolver) task).getHostAddresses();
	}

	private boolean hasPartialConfig() {
		return this.partialConfig != null;
	}

	/**
	 * Recounted from the list on every call; the runner reads these counts once to size its
	 * latches.
	 */
	int countConfigTasks() {
		int count = 0;
		for (ResolverStep t : tasks)
			if ((t instanceof StatusResolver)) {
				count++;
			}
		return count;
	}

	int countMetricTasks() {
		int count = 0;
		for (ResolverStep t : tasks)
			if ((t instanceof ContextResolver)) {
				count++;
			}
		return count;
	}

	int countPropertyTasks() {
		int count = 0;
		for (ResolverStep t : tasks)
			if ((t instanceof SettingsResolver)) {
				count++;
			}
		return count;
	}

	int countNameTasks() {
		int count = 0;
		for (ResolverStep t : tasks) {
			if ((t instanceof HostNameResolver)) {
				count++;
			}
		}
		return count;
	}

	int countValuesTasks() {
		int count = 0;
		for (ResolverStep t : tasks)
			if ((t instanceof Resolver)) {
				count++;
			}
		return count;
	}

	private static final String[] messages;

	static {
		// Each entry is decoded once at class load into the table used for exception messages and
		// debug logs.
		String[] encoded = { "", "", "", "", "", "", "", "" };
		messages = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			messages[index] = decode(encoded[index]);
		}
	}

	// XOR-decodes an obfuscated string with a five-character repeating key
	private static String decode(String value) {
		// Each output character depends only on its input character and its position mod 5, so the
		// output is as long as the input.
		char[] chars = value.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 79;
				break;
			case 1:
				key = 68;
				break;
			case 2:
				key = 9;
				break;
			case 3:
				key = 45;
				break;
			default:
				key = 9;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
}
