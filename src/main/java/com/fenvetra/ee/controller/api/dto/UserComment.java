/*
 * A comment with an author, the author's identity type, a creation time, its text and a tagged
 * flag, numbered as fields 2 to 6 on top of the persistent base. Two factory methods build system
 * comments whose text comes from LABELS and stamp them with the current time. Two static checks
 * compare a comment's text with LABELS entries. The public constants and LABELS are all filled
 * once by the static block at class initialization.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.IdentityType;

import java.util.Date;

/**
 * UserComment defines a Comment entered by a User
 */
@ProtoFile(file = "DtoBase.proto")
public class UserComment extends APersistentObject
{
	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	@ProtoField(2)
	private String createdBy;
	@ProtoField(3)
	private Date createdOn;
	@ProtoField(4)
	private String comment;
	@ProtoField(5)
	private boolean tagged;
	@ProtoField(6)
	private IdentityType createdByType;
	/**
	 * The factories and checks read slots 0 to 3 by number, so which value lands in which slot
	 * depends on the fill order in the static block.
	 */
	private static final String[] LABELS = new String[4];

	public boolean isTagged()
	{
		return tagged;
	}

	public void setTagged(boolean tagged)
	{
		this.tagged = tagged;
	}

	public String getCreatedBy()
	{
		return createdBy;
	}

	public void setCreatedBy(String createdBy)
	{
		this.createdBy = createdBy;
	}

	public Date getCreatedOn()
	{
		return createdOn;
	}

	public void setCreatedOn(Date createdOn)
	{
		this.createdOn = createdOn;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public void setCreatedByType(IdentityType createdByType)
	{
		this.createdByType = createdByType;
	}

	public IdentityType getCreatedByType()
	{
		return createdByType;
	}

	/**
	 * Like SYS_NOTIFICATION_READ_COMMENT, this is assigned once, through a local, after the static
	 * block's loop.
	 */
	@ProtoIgnore
	public static final String ARCHIVED_COMMENT;

	@ProtoIgnore
	public static final String SYS_NOTIFICATION_READ_COMMENT;

	/**
	 * Stamps the comment with the clock time at the moment of the call, and leaves tagged false.
	 */
	public static UserComment createArchivedUserComment(String username, IdentityType identityType) {
		UserComment userComment = new UserComment();
		userComment.setComment(LABELS[3]);
		userComment.setCreatedBy(username);
		userComment.setCreatedOn(new Date());
		userComment.setCreatedByType(identityType);

		return userComment;
	}

	public static UserComment createNotificationReadComment(String username, IdentityType identityType) {
		UserComment userComment = new UserComment();
		userComment.setComment(LABELS[1]);
		userComment.setCreatedBy(username);
		userComment.setCreatedOn(new Date());
		userComment.setCreatedByType(identityType);

		return userComment;
	}

	/**
	 * A null comment text gives false. A null userComment throws NullPointerException, and a null
	 * user throws only when the text matches label 2.
	 */
	public static boolean isSysNotificationReadCommentByUser(UserComment userComment, String user) {
		if (LABELS[2].equals(userComment.getComment()) && user.equals(userComment.getCreatedBy())) {
			return true;
		}

		return false;
	}

	/**
	 * A null comment text gives false, while a null userComment throws NullPointerException.
	 */
	public static boolean isSysNotificationReadComment(UserComment userComment) {
		if (LABELS[0].equals(userComment.getComment())) {
			return true;
		}

		return false;
	}

    // Decodes the comment constants and LABELS.
    static {
        String tag;
        String[] pointer;
        String[] args = pointer = LABELS;
        int index = 0;
        // Starts at 3 rather than -1, so the two public constants are built before LABELS.
        int state = 3;
        String literal = "";
        String archived = null;
        String notificationRead = null;
        // Each pass XORs literal's chars with one of five fixed keys, chosen by position mod 5,
        // and interns the result. The states run 3 (archived), 4 (notification read), then -1, 0,
        // 1 and 2, which fill LABELS slots 0 to 3; state 2 ends the loop.
        for (int phase;;) {
            phase = state;
            char[] shuffle = literal.toCharArray();
            for (int cur = 0; shuffle.length > cur; cur++) {
                char c = shuffle[cur];
                int bit;
                switch (cur % 5) {
                case 0: bit = 16;
                    break;
                case 1: bit = 116;
                    break;
                case 2: bit = 13;
                    break;
                case 3: bit = 81;
                    break;
                default: bit = 94;
                    break;
                }
                shuffle[cur] = (char)(c ^ bit);
            }
            tag = new String(shuffle).intern();
            switch (phase) {
            case 0: args[index] = tag;
                args = pointer;
                index = 2;
                literal = "";
                state = 1;
                continue;
            case 1: args[index] = tag;
                args = pointer;
                index = 3;
                literal = "";
                state = 2;
                continue;
            case 2: args[index] = tag;
                break;
            case 3: archived = tag;
                literal = "";
                state = 4;
                continue;
            case 4: notificationRead = tag;
                literal = "";
                // Setting the state to -1 sends the next pass to the default branch, which fills
                // slot 0 because index is still 0.
                state = -1;
                continue;
            default: args[index] = tag;
                args = pointer;
                index = 1;
                literal = "";
                state = 0;
                continue;
            }
            break;
        }
        // Both locals are set before the loop can exit, so each constant is assigned exactly once.
        ARCHIVED_COMMENT = archived;
        SYS_NOTIFICATION_READ_COMMENT = notificationRead;
    }
}
