package com.ts.common.internal.core.web.data.approvals;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.ts.common.internal.core.approvals.ApprovalInternal;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.ApiResponseAdapterBase;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

/**
 * @brief GetApprovalsResponseAdapter parses GetApprovals response
 * (an object with "total" and an "approvals" array)
 */

public class GetApprovalsResponseAdapter extends ApiResponseAdapterBase<GetApprovalsResponse> {
    private static final String TAG = GetApprovalsResponseAdapter.class.getCanonicalName();

    /**
     * Parses list of approval from stream and returns them in List container
     * @param reader - stream to parse
     * @return List<ApprovalInternal> - list of approvals
     * @throws IOException - thrown by reader
     */
    private List<ApprovalInternal> readApprovals(JsonReader reader) throws IOException {
        // One malformed entry throws from readApproval and aborts the whole list. There are no
        // partial results.
        List<ApprovalInternal> approvals = new LinkedList<>();

        reader.beginArray();
        while(reader.hasNext()) {
            ApprovalInternal approval = readApproval(reader);
            approvals.add(approval);
        }
        reader.endArray();

        return approvals;
    }

    /**
     * Parses single approval from stream and returns an object that represents it (ApprovalInternal)
     * @param reader - stream to parse
     * @return ApprovalInternal - approval object
     * @throws IOException - thrown by reader
     */
    private ApprovalInternal readApproval(JsonReader reader) throws IOException {
        // Basic parameters
        String id = null;
        String source = null;
        String title = null;
        String details = null;
        ApprovalInternal.Status approvalStatus = null;
        Calendar createdAt = null;
        Calendar finishedAt = null;
        // Boxed so an absent field can be told apart from 0 in the mandatory-field check below.
        Integer expiresIn = null;

        reader.beginObject();

        // Fields may come in any order. A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case ApprovalsModel.Approval.TAG_ID:
                    id = reader.nextString();
                    break;
                case ApprovalsModel.Approval.TAG_SOURCE:
                    source = reader.nextString();
                    break;
                case ApprovalsModel.Approval.TAG_TITLE:
                    title = reader.nextString();
                    break;
                case ApprovalsModel.Approval.TAG_DETAILS:
                    details = reader.nextString();
                    break;
                case ApprovalsModel.Approval.TAG_STATUS:
                    approvalStatus = readApprovalStatus(reader);
                    break;
                case ApprovalsModel.Approval.TAG_CREATED_AT:
                    createdAt = readCalendar(reader);
                    break;
                case ApprovalsModel.Approval.TAG_FINALISED_AT:
                    finishedAt = readCalendar(reader);
                    break;
                case ApprovalsModel.Approval.TAG_EXPIRES_IN:
                    // nextInt also accepts a numeric string. A fractional or out-of-int-range
                    // value throws NumberFormatException.
                    expiresIn = reader.nextInt();
                    break;
                // Known but unparsed fields are skipped without logging. Unknown ones are logged
                // first.
                case "extras":
                case ApprovalsModel.Approval.TAG_PUSH:
                    // TODO: consider parsing (push notification info)
                    reader.skipValue();
                    break;
                default:
                    // Unknown fields are logged and skipped rather than rejected.
                    Log.e(TAG, "Received unknown field in Approval parsing: " + name + ",  ignoring");
                    reader.skipValue();
                    break;

            }
        }
        reader.endObject();

        // Only details and finishedAt may be null. Any other missing field fails the parse with
        // IllegalArgumentException, not IOException.
        if ((null == id)
                || (null == source)
                || (null == title)
                || (null == approvalStatus)
                || (null == createdAt)
                || (null == expiresIn)) {
            throw new IllegalArgumentException("Missing mandatory field");
        }

        return new ApprovalInternal(id, source, title, details, approvalStatus, createdAt, finishedAt, expiresIn);
    }

    /**
     * Parses Approval's status from stream and returns according enumerated value
     * @param reader - reader to parse
     * @return Approval status
     * @throws IOException - thrown by reader
     */
    private ApprovalInternal.Status readApprovalStatus(JsonReader reader) throws IOException {
        // Matching is exact and case-sensitive. Any other value, such as "Approved", throws
        // IllegalStateException; there is no default status.
        String strValue = reader.nextString();
        ApprovalInternal.Status result;
        switch (strValue) {
            case ApprovalsModel.Approval.VALUE_STATUS_APPROVED:
                result = ApprovalInternal.Status.APPROVED;
                break;
            case ApprovalsModel.Approval.VALUE_STATUS_DECLINED:
                result = ApprovalInternal.Status.DECLINED;
                break;
            case ApprovalsModel.Approval.VALUE_STATUS_PENDING:
                result = ApprovalInternal.Status.PENDING;
                break;
            case ApprovalsModel.Approval.VALUE_STATUS_EXPIRED:
                result = ApprovalInternal.Status.EXPIRED;
                break;
            default:
                throw new IllegalStateException("Received unknown status: " + strValue);
        }

        return result;
    }

    /**
     * Reads a tag containing unix time from stream and returns according Calendar instance
     * @param reader - stream to parse
     * @return Calendar object according to value parsed from stream
     * @throws IOException - thrown by reader
     */
    private Calendar readCalendar(JsonReader reader) throws IOException {
        // nextString also accepts a JSON number. The value is taken as milliseconds since the
        // epoch, e.g. "60000" is one minute past it. Non-numeric text throws
        // NumberFormatException.
        String timestamp = reader.nextString();
        Calendar calendarDate = new GregorianCalendar();
        calendarDate.setTimeInMillis(Long.valueOf(timestamp));

        return calendarDate;
    }

    @Override
    protected GetApprovalsResponse newInstance() {
        return new GetApprovalsResponse();
    }

    /**
     * Parses list of approvals block (total + array of approvals)
     * @param reader - stream to parse
     * @return GetApprovalsResponse instance (just parsed response data)
     * @throws IOException - thrown by reader
     */
    @Override
    protected GetApprovalsResponse readData(JsonReader reader) throws IOException {
        // Total + list of approvals
        GetApprovalsResponse response;

        // A JSON null body is consumed and yields a null response, not an empty one.
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull();

            return null;
        }

        reader.beginObject();

        response = newInstance();

        while (reader.hasNext()) {
            String tag = reader.nextName();
            switch (tag) {
                // If "approvals" is absent, the response keeps its initial empty list.
                case ApprovalsModel.TAG_APPROVALS:
                    List<ApprovalInternal> approvals = readApprovals(reader);
                    response.setApprovals(approvals);
                    break;
                case ApprovalsModel.TAG_TOTAL:
                    // total is read but not kept
                    reader.nextInt();
                    break;
                default:
                    Log.e(TAG, "Unknown tag encountered while parsing response! " + tag);
                    reader.skipValue();
                    break;
            }

        }
        reader.endObject();

        return response;
    }

    @Override
    protected boolean validate(GetApprovalsResponse response) {
        // No post-parse checks here. Mandatory fields are enforced per approval in readApproval.
        return true;
    }
}
