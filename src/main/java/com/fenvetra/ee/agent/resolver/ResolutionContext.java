package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ResolutionContext {

	final List<ResolverStep> tasks = new ArrayList<ResolverStep>();

	protected final Logger2 logger;

	private ControllerInfoResolver partialConfig;

	private Settings config;

	private SecurityInfo property;
	private String name;
	private NameValuePair2 metricSource;
	private String[] values;

	private boolean async;

	public ResolutionContext(Logger2 logger) {
		this.logger = logger;
	}

	public void addTask(ResolverStep task) {
		if (task == null) {
			throw new NullPointerException(messages[7]);
		}
		// all tasks must share the async mode of the first one
		if (tasks.isEmpty()) {
			async = task.isAsync();
		} else if (async != task.isAsync())
			throw new IllegalStateException(messages[6]);
		if (!(task instanceof trackedByName || task instanceof trackedNames || task instanceof EvaluationTypeMapping || task instanceof AggregationService || task instanceof objectEntries))
			throw new IllegalArgumentException(messages[5]);

		tasks.add(task);
	}

	public boolean hasNameTask() {
		for (ResolverStep t : tasks) {
			if (t instanceof trackedNames) {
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
			if (t instanceof trackedByName) {
				return true;
			}
		}
		return false;
	}

	public boolean hasConfig() {
		return config != null || (hasPartialConfig() && (partialConfig.hostAndPortValid()) && (partialConfig.credentialsValid()) && (partialConfig.sslClientAuthValid()));
	}

	private boolean hasDirectConfig() {
		return config != null;
	}

	public Settings getConfig() {
		if (hasDirectConfig())
			return config;
		if (hasConfig())
			return partialConfig.getValidConfig();
		return null;
	}

	public boolean hasMetricTask() {
		for (ResolverStep t : tasks) {
			if (t instanceof objectEntries) {
				return true;
			}
		}
		return false;
	}

	public boolean hasMetricSource() {
		return (metricSource != null) && (!StringUtils.isBlank(metricSource.getName())) && (!StringUtils.isBlank(metricSource.getValue()));
	}

	public NameValuePair2 getMetricSource() {
		return metricSource;
	}

	public boolean hasPropertyTask() {
		for (ResolverStep t : tasks) {
			if (t instanceof AggregationService) {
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
			if (t instanceof EvaluationTypeMapping) {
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

	void applyTask(ResolverStep task) {
		if (((task instanceof trackedByName)) && (!hasDirectConfig())) {
			if ((task.isActive()) && (!hasPartialConfig())) {
				this.config = ((trackedByName) task).getConfig();
				if (this.logger.isDebugEnabled()) {
					this.logger.debug(messages[1] + this.config);
				}
			} else if ((task.isActive()) && (hasPartialConfig())) {
				this.config = ControllerInfoResolver.resolveConfig(this.partialConfig, ((trackedByName) task).getConfig());
				if (this.logger.isDebugEnabled()) {
					this.logger.debug(messages[0] + this.config);
				}
			} else if (((trackedByName) task).hasPartialConfig()) {
				this.partialConfig = ControllerInfoResolver.merge(this.partialConfig, ((trackedByName) task).getPartialConfig());
				if (this.logger.isDebugEnabled()) {
					Settings pc = this.partialConfig.getValidConfig();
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
		if ((task instanceof objectEntries) && (task.isActive())) {
			NameValuePair2 mi = ((objectEntries) task).getMetricSource();
			if (metricSource == null) {
				this.metricSource = mi;
			} else {
				metricSource.merge(mi);
			}
		}
		if (((task instanceof AggregationService)) && (!hasProperty()) && (task.isActive())) {
			this.property = ((AggregationService) task).getProperty();
		}
		if (((task instanceof trackedNames)) && (!hasName()) && (task.isActive())) {
			this.name = ((trackedNames) task).getResolvedName();
		}
		if (((task instanceof EvaluationTypeMapping)) && (!hasValues()) && (task.isActive()))
			this.values = ((EvaluationTypeMapping) task).getValues();
	}

	private boolean hasPartialConfig() {
		return this.partialConfig != null;
	}

	int countConfigTasks() {
		int count = 0;
		for (ResolverStep t : tasks)
			if ((t instanceof trackedByName)) {
				count++;
			}
		return count;
	}

	int countMetricTasks() {
		int count = 0;
		for (ResolverStep t : tasks)
			if ((t instanceof objectEntries)) {
				count++;
			}
		return count;
	}

	int countPropertyTasks() {
		int count = 0;
		for (ResolverStep t : tasks)
			if ((t instanceof AggregationService)) {
				count++;
			}
		return count;
	}

	int countNameTasks() {
		int count = 0;
		for (ResolverStep t : tasks) {
			if ((t instanceof trackedNames)) {
				count++;
			}
		}
		return count;
	}

	int countValuesTasks() {
		int count = 0;
		for (ResolverStep t : tasks)
			if ((t instanceof EvaluationTypeMapping)) {
				count++;
			}
		return count;
	}

	private static final String[] messages;

	static {
		String[] encoded = { "", "", "", "", "", "", "", "" };
		messages = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			messages[index] = decode(encoded[index]);
		}
	}

	// XOR-decodes an obfuscated string with a five-character repeating key
	private static String decode(String value) {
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
