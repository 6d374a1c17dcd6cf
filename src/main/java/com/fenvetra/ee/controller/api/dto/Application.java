package com.fenvetra.ee.controller.api.dto;

import java.util.Date;

public class Application extends AScopedConfigObject implements ScheduledTaskInfo {

    private static final long serialVersionUID = 1L;
    private String description;
    private boolean template;
    private boolean active;

    private boolean running;
    private Date runningSince;
    private long deployWorkflowId;
    private long undeployWorkflowId;
    private ConfigContainer visualization;
    private NameValuePair[] environmentProperties;
    private String eumAppName;

    private ApplicationTypeSettings applicationTypeInfo;

    /**
     * Constructor for Application.
     */
    public Application() {
    }// end of constructor

    /**
     * Returns the deployWorkflowId.
     * @return long
     */
    public long getDeployWorkflowId() {
        return this.deployWorkflowId;
    }// end of getDeployWorkflowId

    /**
     * Sets the deployWorkflowId.
     * @param deployWorkflowId
     *            The deployWorkflowId to set
     */
    public void setDeployWorkflowId( long deployWorkflowId ) {
        this.deployWorkflowId = deployWorkflowId;
    }// end of setDeployWorkflowId

    /**
     * Returns the undeployWorkflowId.
     * @return long
     */
    public long getUndeployWorkflowId() {
        return this.undeployWorkflowId;
    }// end of getUndeployWorkflowId

    /**
     * Sets the undeployWorkflowId.
     * @param undeployWorkflowId
     *            The undeployWorkflowId to set
     */
    public void setUndeployWorkflowId( long undeployWorkflowId ) {
        this.undeployWorkflowId = undeployWorkflowId;
    }// end of setUndeployWorkflowId

    /**
     * Returns the description.
     * @return String
     */
    @Override
    public String getDescription() {
        return this.description;
    }// end of getDescription

    /**
     * Sets the description.
     * @param description
     *            The description to set
     */
    @Override
    public void setDescription( String description ) {
        this.description = description;
    }// end of setDescription

    /**
     * Returns the template.
     * @return boolean
     */
    @Override
    public boolean isTemplate() {
        return this.template;
    }// end of isTemplate

    /**
     * Sets the template.
     * @param template
     *            The template to set
     */
    @Override
    public void setTemplate( boolean template ) {
        this.template = template;
    }// end of setTemplate

    /**
     * Returns the active flag.
     * 
     * @return boolean
     */
    @Override
    public boolean isActive() {
        return active;
    }// end of isActive

    /**
     * @param active
     *            The active flag to set
     */
    @Override
    public void setActive( boolean active ) {
        this.active = active;
    }// end of setActive

    /**
     * Returns true, if the application is currently running and false otherwise.
     * @return true, if the application is currently running and false otherwise.
     */
    @Override
    public boolean isRunning() {
        return running;
    }// end of isRunning

    /**
     * Sets the running.
     * @param running
     *            The running to set
     */
    @Override
    public void setRunning( boolean running ) {
        this.running = running;
    }// end of setRunning

    /**
     * Returns the runningSince.
     * 
     * @return Date
     */
    public Date getRunningSince() {
        return runningSince;
    }// end of getRunningSince()

    /**
     * Sets the runningSince.
     * @param runningSince
     */
    @Override
    public void setRunningSince( Date runningSince ) {
        this.runningSince = runningSince;
    }// end of setRunningSince

    public void setVisualization( ConfigContainer aVisualization ) {
        visualization = aVisualization;
    }// end of setVisualization

    public ConfigContainer getVisualization() {
        return visualization;
    }// end of getVisualization

    /**
     * Returns the environmentProperties.
     * @return NameValuePair[]
     */
    public NameValuePair[] getEnvironmentProperties() {
        return this.environmentProperties;
    }// end of getEnvironmentProperties

    /**
     * Sets the environmentProperties.
     * @param environmentProperties
     *            The environmentProperties to set
     */
    public void setEnvironmentProperties( NameValuePair[] environmentProperties ) {
        this.environmentProperties = environmentProperties;
    }// end of setEnvironmentProperties

    /**
     * Returns the eumAppName.
     * @return String
     */
    public String getEumAppName() {
        return this.eumAppName;
    }// end of getEumAppName

    /**
     * Sets the eumAppName.
     * @param applicationName
     *            The eumAppName to set
     */
    public void setEumAppName( String applicationName ) {
        this.eumAppName = applicationName;
    }// end of setEumAppName

    public ApplicationTypeSettings getApplicationTypeInfo() {
        return applicationTypeInfo;
    }

    public void setApplicationTypeInfo( ApplicationTypeSettings applicationTypeInfo ) {
        this.applicationTypeInfo = applicationTypeInfo;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append( strings[3] );
        stringBuffer.append( super.toString() );
        stringBuffer.append( strings[2] );
        stringBuffer.append( strings[6] );
        stringBuffer.append( description );
        stringBuffer.append( strings[10] );
        stringBuffer.append( strings[4] );
        stringBuffer.append( template );
        stringBuffer.append( strings[8] );
        stringBuffer.append( strings[12] );
        stringBuffer.append( running );
        stringBuffer.append( strings[15] );
        stringBuffer.append( strings[0] );
        stringBuffer.append( runningSince );
        stringBuffer.append( strings[13] );
        stringBuffer.append( strings[5] );
        stringBuffer.append( deployWorkflowId );
        stringBuffer.append( strings[7] );
        stringBuffer.append( strings[9] );
        stringBuffer.append( undeployWorkflowId );
        stringBuffer.append( strings[11] );
        stringBuffer.append( strings[14] );
        return stringBuffer.toString();
    }// end of toString

    private static final String[] strings;
    static {
        // Decodes the XOR-obfuscated string table used by toString().
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        String[] strin = new String[16];
        for (int i = 0; i < strin.length; i++) {
            char[] ka = encoded[i].toCharArray();
            for (int position = 0; position < ka.length; position++) {
                int key;
                switch (position % 5) {
                    case 0:
                        key = 39;
                        break;
                    case 1:
                        key = 69;
                        break;
                    case 2:
                        key = 32;
                        break;
                    case 3:
                        key = 58;
                        break;
                    default:
                        key = 118;
                        break;
                }
                ka[position] = (char) (ka[position] ^ key);
            }
            strin[i] = new String(ka).intern();
        }
        strings = strin;
    }

}
