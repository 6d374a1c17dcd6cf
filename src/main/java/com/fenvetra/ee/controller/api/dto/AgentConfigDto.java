/*
 * Serializable transfer object describing an agent configuration: a start time, descriptive
 * strings, four groups of name=value pairs and an array of SQL statement records, on top of the
 * inherited pairs. The full constructor fills every field through the setters, turning each map
 * into a NameValuePair array with NameValuePair.convertMap and the record list into an array. The
 * start time arrives as text and parseStartTime parses it leniently, so a bad value keeps the
 * current time instead of failing. Items start as an empty array and setItems never stores null,
 * so getItems never returns null.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.List;
import java.util.Map;

public class AgentConfigDto
        extends NameValueHolder {
    private static final long serialVersionUID = 1L;
    private long startTime;
    private String name;
    private String description;
    private String owner;
    private String status;
    private String category;
    private NameValuePair[] attributes;
    private NameValuePair[] properties;
    private NameValuePair[] tags;
    private NameValuePair[] labels;
    /**
     * Starts empty so getItems returns an array even when no records were set, and setItems keeps
     * that by skipping null.
     */
    private SqlStatementRecord[] items = new SqlStatementRecord[0];

    public AgentConfigDto() {
    }

    public AgentConfigDto(NameValuePair[] nameValuePairs) {
        super(nameValuePairs);
    }

    /**
     * items must be non-null, because its size is read to size the target array before setItems
     * could skip a null.
     */
    public AgentConfigDto(String time, String name, String description,
                          String owner, String status, String category,
                          Map<String, String> properties,
                          Map<String, String> tags,
                          Map<String, String> attributes,
                          List<SqlStatementRecord> items,
                          Map<String, String> labels) {
        // Runs while startTime is still 0, so a null, empty or non-numeric time leaves the start
        // time at 0; for example "1500" gives 1500 and "15s" gives 0.
        parseStartTime(time);
        setName(name);
        setDescription(description);
        setOwner(owner);
        setStatus(status);
        setCategory(category);
        setPropertiesFromMap(properties);
        setTagsFromMap(tags);
        setAttributesFromMap(attributes);
        setItems(CollectionUtils.toArray(items, new SqlStatementRecord[items.size()]));
        setLabelsFromMap(labels);
    }

    /**
     * @return the startTime
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Keeps the current startTime when the text is null, empty or not a valid long, so calling it
     * with "abc" after setStartTime(10) leaves 10.
     */
    public void parseStartTime(String time) {
        this.startTime = parseLongOrDefault(time, this.startTime);
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the owner
     */
    public String getOwner() {
        return owner;
    }

    /**
     * @param owner the owner to set
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }


    /**
     * @return the attributes
     */
    public NameValuePair[] getAttributes() {
        return attributes;
    }

    /**
     * @param attributes the attributes to set
     */
    public void setAttributes(NameValuePair[] attributes) {
        this.attributes = attributes;
    }

    /**
     * Replaces the whole attributes array with the converted map rather than merging with earlier
     * pairs; the properties, tags and labels map setters below work the same way.
     */
    public void setAttributesFromMap(Map<String, String> attributes) {
        this.attributes = NameValuePair.convertMap(attributes);
    }

    /**
     * @return the items
     */
    public SqlStatementRecord[] getItems() {
        return items;
    }

    /**
     * @param items the items to set; null is ignored
     */
    public void setItems(SqlStatementRecord[] items) {
        if (items != null) this.items = items;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }


    /**
     * @return the properties
     */
    public NameValuePair[] getProperties() {
        return properties;
    }

    /**
     * @param properties the properties to set
     */
    public void setProperties(NameValuePair[] properties) {
        this.properties = properties;
    }

    public void setPropertiesFromMap(Map<String, String> properties) {
        this.properties = NameValuePair.convertMap(properties);
    }


    /**
     * @return the tags
     */
    public NameValuePair[] getTags() {
        return tags;
    }

    /**
     * @param tags the tags to set
     */
    public void setTags(NameValuePair[] tags) {
        this.tags = tags;
    }

    public void setTagsFromMap(Map<String, String> tags) {
        this.tags = NameValuePair.convertMap(tags);
    }

    public NameValuePair[] getLabels() {
        return labels;
    }

    public void setLabels(NameValuePair[] labels) {
        this.labels = labels;
    }

    public void setLabelsFromMap(Map<String, String> labels) {
        this.labels = NameValuePair.convertMap(labels);
    }

    /**
     * Returns default1 for null or empty text and for any exception from Long.parseLong, such as
     * "12.5", " 5" or "9223372036854775808", which is beyond the long range. Otherwise it returns
     * the parsed value, which may be negative, e.g. "-3".
     */
    private long parseLongOrDefault(String longStr,
                                    long default1) {
        if (longStr != null && longStr.length() != 0) {
            try {
                return Long.parseLong(longStr);
            }
            catch (Exception e) {
                return default1;
            }
        }
        return default1;
    }
}
