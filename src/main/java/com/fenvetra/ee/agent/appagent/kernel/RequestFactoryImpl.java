/*
 * Implements AppAgentContext as a factory for controller request and response objects. Each object
 * is built either from a base URL, timeout and user, or from a serialized SpiNode. Several
 * node-based methods go through instantiateRequest, which builds the object reflectively, passes
 * any piggyback object the response carries to every registered listener, and returns null instead
 * of throwing on failure. A counter shared across those calls limits repeated deserialization
 * warnings, and the messages array filled in the static block supplies the log and exception text.
 * The parse helpers turn an IOException into RestException or RestClientException.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.commonservices.ResponseListener;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.events.ResponsePiggyBackObject;
import com.fenvetra.ee.rest.RestClientException;
import com.fenvetra.ee.rest.RestException;
import com.fenvetra.ee.util.spi.PropertySource;
import com.fenvetra.ee.rest.controller.request.AgentRegistrationConfig;
import com.fenvetra.ee.rest.controller.request.AgentRegistrationConfigImpl;
import com.fenvetra.ee.rest.controller.request.AgentStatus;
import com.fenvetra.ee.rest.controller.request.ApiRequest;
import com.fenvetra.ee.rest.controller.request.ConfigDataSink;
import com.fenvetra.ee.rest.controller.request.ConfigDataSinkImpl;
import com.fenvetra.ee.rest.controller.request.ApiRequestImpl;
import com.fenvetra.ee.rest.controller.request.CustomRequest;
import com.fenvetra.ee.rest.controller.request.CustomRequestImpl;
import com.fenvetra.ee.rest.controller.request.ExtraRequest;
import com.fenvetra.ee.rest.controller.request.FetchRequest;
import com.fenvetra.ee.rest.controller.request.FetchRequestImpl;
import com.fenvetra.ee.rest.controller.request.FileHandler;
import com.fenvetra.ee.rest.controller.request.FileHandlerImpl;
import com.fenvetra.ee.rest.controller.request.InstrumentedRequest;
import com.fenvetra.ee.rest.controller.request.InstrumentedRequestImpl;
import com.fenvetra.ee.rest.controller.request.MetricDataSink;
import com.fenvetra.ee.rest.controller.request.MetricDataSinkImpl;
import com.fenvetra.ee.rest.controller.request.MetricRegistration;
import com.fenvetra.ee.rest.controller.request.MetricRegistrationImpl;
import com.fenvetra.ee.rest.controller.request.RegistrationPayload;
import com.fenvetra.ee.rest.controller.request.ReregisterTicketHolder;
import com.fenvetra.ee.rest.controller.request.ReregisterTicketHolderImpl;
import com.fenvetra.ee.rest.controller.request.SerialMeta;
import com.fenvetra.ee.rest.controller.request.TransactionSnapshotSink;
import com.fenvetra.ee.rest.controller.request.TransactionSnapshotSinkImpl;
import com.fenvetra.ee.rest.controller.request.TransientEventSink;
import com.fenvetra.ee.rest.controller.request.TransientEventSinkImpl;
import com.fenvetra.ee.rest.controller.request.UpdateRequest;
import com.fenvetra.ee.rest.controller.request.UpdateRequestImpl;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.CallResult;
import com.fenvetra.ee.util.spi.RequestResult;
import com.fenvetra.ee.util.spi.SpiNode;

import appdynamics.pb.AppAgentSnapshotData$SnapshotDataResponse;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class RequestFactoryImpl implements AppAgentContext
{

	/**
	 * Listeners notified of piggyback objects carried by responses
	 */
	private ConcurrentLinkedQueue<ResponseListener> listeners = new ConcurrentLinkedQueue<ResponseListener>();
	// number of consecutive deserialization failures still logged as warnings
	private static final int MAX_WARNINGS = 5;

	/**
	 * Counts consecutive RestException failures across all reflective instantiations and is reset
	 * to 0 by any success. It is a plain int, not synchronized.
	 */
	private int warningCount = 0;

	@Override
	public ApiRequest createRequest(String baseURL, int timeOut, String user, Logger2 log2)
	{
		return new ApiRequestImpl(log2, baseURL, timeOut, user);
	}

	@Override
	public ApiRequest createNodeRequest(SpiNode node, Logger2 log2)
	{
		return new ApiRequestImpl(node, log2);
	}

	@Override
	public InstrumentedRequest createInstrumentedRequest(String baseURL, int timeout, String userName, Logger2 logger)
	{
		InstrumentedRequest request = new InstrumentedRequestImpl(logger, baseURL, timeout, userName);
		// Only this URL-built variant gets the session context from AgentContext2. The node-built
		// variant goes through instantiateRequest, which sets no session context.
		request.setSessionContext(AgentContext2.getInstance().getSessionContext());
		return request;

	}

	@Override
	public MetricRegistration createSimpleRequest(String baseURL, int timeOut, String user, Logger2 log2)
	{
		return new MetricRegistrationImpl(log2, baseURL, timeOut, user);
	}

	@Override
	public MetricDataSink createTrackedRequest(String baseURL, int timeOut, String user, Logger2 log2)
	{
		return new MetricDataSinkImpl(baseURL, timeOut, user, log2);
	}

	@Override
	public FetchRequest createFetchRequest(String baseURL, int timeOut, String user, Logger2 log2)
	{
		return new FetchRequestImpl(log2, baseURL, timeOut, user);
	}

	@Override
	public TransactionSnapshotSink createSearchRequest(String baseURL, int timeOut, String user, Logger2 log2)
	{
		return new TransactionSnapshotSinkImpl(log2, baseURL, timeOut, user);
	}

	@Override
	public UpdateRequest createUpdateRequest(String baseURL, int timeOut, String user, Logger2 log2)
	{
		return new UpdateRequestImpl(baseURL, timeOut, user, log2);
	}

	@Override
	public TransientEventSink createDeleteRequest(String baseURL, int timeOut, String user, Logger2 log2)
	{
		return new TransientEventSinkImpl(baseURL, timeOut, user, log2);
	}


	@Override
	public AgentRegistrationConfig createPingRequest(String baseURL, int timeOut, Logger2 log2)
	{
		return new AgentRegistrationConfigImpl(baseURL, timeOut, log2);
	}

	@Override
	public ReregisterTicketHolder createPostRequest(String baseURL, int timeOut, String user, Logger2 log2)
	{
		return new ReregisterTicketHolderImpl(baseURL, timeOut, user, log2);
	}

	@Override
	public ReregisterTicketHolder createPostRequestWithBody(String baseURL, int timeOut, String user, String method, Logger2 log2)
	{
		return new ReregisterTicketHolderImpl(baseURL, timeOut, user, method, log2);
	}

	@Override
	public InstrumentedRequest createRequestFromNode(SpiNode next, Logger2 log2) throws RestException
	{
		// instantiateRequest returns null on any failure, so this and the other reflective node
		// methods return null rather than throw, despite the throws clause. A null passes through
		// the cast.
		return (InstrumentedRequest) instantiateRequest(InstrumentedRequestImpl.class, next, log2);
	}

	@Override
	public MetricRegistration createRequestFromName(String baseURL, Logger2 log2) throws RestException
	{
		return new MetricRegistrationImpl(baseURL, log2);
	}

	@Override
	public MetricDataSink createTrackedRequestFromNode(SpiNode next, Logger2 log2) throws RestException
	{
		return (MetricDataSink) instantiateRequest(MetricDataSinkImpl.class, next, log2);
	}

	@Override
	public FetchRequest createFetchRequestFromNode(SpiNode next, Logger2 log2) throws RestException
	{
		return (FetchRequest) instantiateRequest(FetchRequestImpl.class, next, log2);
	}

	@Override
	public TransactionSnapshotSink createSearchRequestFromNode(SpiNode next, Logger2 log2) throws RestException
	{
		return (TransactionSnapshotSink) instantiateRequest(TransactionSnapshotSinkImpl.class, next, log2);
	}

	@Override
	public UpdateRequest createUpdateRequestFromNode(SpiNode next, Logger2 log2) throws RestException
	{
		return (UpdateRequest) instantiateRequest(UpdateRequestImpl.class, next, log2);
	}


	@Override
	public TransientEventSink createDeleteRequestFromNode(SpiNode next, Logger2 log2) throws RestException
	{
		// Built directly rather than reflectively, so no piggyback object reaches the listeners,
		// and any exception from the constructor propagates to the caller.
		return new TransientEventSinkImpl(next, log2);
	}

	@Override
	public AgentRegistrationConfig createPingRequestFromNode(SpiNode next, Logger2 log2) throws RestException
	{
		// Passes only the node's name, not the node itself, to the constructor.
		return new AgentRegistrationConfigImpl(next.getName(), log2);
	}

	@Override
	public ReregisterTicketHolder createPostRequestFromNode(SpiNode next, Logger2 log2) throws RestException
	{
		return new ReregisterTicketHolderImpl(next.getName(), log2);
	}

	@Override
	public FileHandler createRequestWithParams(String baseURL, int timeout, String user, Logger2 log2, List<NameValuePair> params)
	{
		return new FileHandlerImpl(baseURL, timeout, user, log2, params);
	}

	@Override
	public CustomRequest createCustomRequest(Logger2 log2, String baseURL, int timeOut, String user)
	{
		return new CustomRequestImpl(log2, baseURL, timeOut, user);
	}

	@Override
	public CustomRequest createCustomRequestFromNode(SpiNode next, Logger2 log2) throws RestException
	{
		return new CustomRequestImpl(next, log2);
	}

	@Override
	public ConfigDataSink createDiagnosticRequest(String controllerHost, int controllerPort, String machineId, Logger2 log2)
	{
		return new ConfigDataSinkImpl(log2, controllerHost, controllerPort, machineId);
	}

	@Override
	public ConfigDataSink sendDiagnosticRequest(PropertySource response, Logger2 log2) throws RestException
	{
		try
		{
			return ConfigDataSinkImpl.parse(response, log2);
		}
		catch (java.io.IOException e)
		{
			throw new RestException(e);
		}
	}

	@Override
	public void addListener(ResponseListener listener)
	{
		listeners.add(listener);
	}

	/**
	 * Instantiates a request class reflectively from its serialized node and passes any
	 * piggyback object of the response on to the listeners.
	 * @param classToBeInstantiated The corresponding class of the request to be instantiated
	 * @param next The node the request is deserialized from
	 * @param logger2 The logger used by the request and for reporting failures
	 * @return An instance of type classToBeInstantiated, or null if it could not be created
	 */
	@SuppressWarnings("unchecked")
	private Object instantiateRequest(Class classToBeInstantiated, SpiNode next, Logger2 logger2)
	{
		try
		{

			// use reflection to instantiate a class
			Constructor constructor = classToBeInstantiated.getConstructor(SpiNode.class, Logger2.class);
			Object request = constructor.newInstance(next, logger2);
			// A successful construction ends the run of failures, so the next RestException is
			// again logged as a warning.
			warningCount = 0;

			// A class that does not implement SerialMeta throws ClassCastException here. That
			// exception is caught by the Throwable branch, so null is returned even though the
			// instance was created.
			ResponsePiggyBackObject responseObj = ((SerialMeta) request).getResponseObject();
			if (null != responseObj)
			{
				// The debug check avoids building the concatenated message when debug logging is
				// off.
				if (logger2.isDebugEnabled())
					logger2.debug(messages[2] + classToBeInstantiated);

				// An exception thrown by a listener also falls into the Throwable branch, so the
				// caller receives null for a request that was built successfully.
				notifyListeners(responseObj);
			}


			return request;
		}
		catch (InvocationTargetException e)
		{
			// we only handle RestExceptions, every other type of exception has to be logged as error
			Throwable cause = e.getCause();
			if (cause instanceof RestException)
			{
				// The comparison uses the value before the increment. With MAX_WARNINGS 5,
				// failures 1 to 5 in a row are warned (count 0 to 4), and from the sixth on only
				// the debug line below is written until a success resets the count.
				if (warningCount++ < MAX_WARNINGS)
					logger2.warn(messages[5] + classToBeInstantiated.getSimpleName() + messages[1] + cause.toString());

				if (logger2.isDebugEnabled())
					logger2.debug(cause.toString(), cause);
			}
			else
			{
				// Non-RestException causes are logged as errors on every occurrence, with the
				// wrapping exception so the stack trace is kept.
				logger2.error(messages[3] + classToBeInstantiated.getSimpleName() + messages[4], e);
			}
		}
		catch (Throwable t)
		{
			// Catching Throwable also catches Errors, such as a failed class initialisation, and
			// turns them into a logged error and a null result.
			logger2.error(messages[6] + classToBeInstantiated.getSimpleName() + messages[7], t);
		}

		return null;
	}

	private void notifyListeners(ResponsePiggyBackObject responseObj)
	{
		// Listeners are called in insertion order on the caller's thread; one that throws stops
		// the rest from being notified.
		for (ResponseListener listener : listeners)
		{
			listener.onResponse(responseObj);
		}
	}

	@Override
	public AgentStatus createUnsupportedRequest(String username, int timeout, String baseURL, Logger2 log2)
	{
		// Always throws; this factory cannot build this request type.
		throw new UnsupportedOperationException(messages[8]);
	}

	@Override
	public AgentStatus createUnsupportedNodeRequest(SpiNode node, Logger2 log2)
	{
		throw new UnsupportedOperationException(messages[0]);
	}


	/**
	 * Reads the controller's answer to a snapshot upload: the protobuf answer the response carries.
	 */
	@Override
	public TransactionSnapshotSink readSnapshotResponse(RequestResult response, Logger2 log2) throws RestException
	{
		// A result that is not an HttpResponse gives null rather than an exception.
		if (!(response instanceof com.fenvetra.ee.util.httpclient.HttpResponse))
		{
			return null;
		}
		com.fenvetra.ee.util.httpclient.HttpResponse httpResponse = (com.fenvetra.ee.util.httpclient.HttpResponse) response;
		try
		{
			// Parses from the buffered bytes when the response holds them, and otherwise reads the
			// protobuf message from the input stream.
			AppAgentSnapshotData$SnapshotDataResponse answer = httpResponse.getBytes() != null
					? AppAgentSnapshotData$SnapshotDataResponse.parseFrom(httpResponse.getBytes())
					: AppAgentSnapshotData$SnapshotDataResponse.parseFrom(httpResponse.getInputStream());
			return new TransactionSnapshotSinkImpl(answer, log2);
		}
		catch (IOException e)
		{
			throw new RestException(e);
		}
	}

	/**
	 * Reads the controller's answer to a node registration.
	 */
	public RegistrationPayload parseResponse(CallResult result, Logger2 log2) throws RestClientException
	{
		try
		{
			// The registration answer is parsed by ApiRequestImpl. An IOException is wrapped with
			// its text as the message, and other exceptions propagate.
			return ApiRequestImpl.parse(result, log2);
		}
		catch (IOException e)
		{
			throw new RestClientException(e.toString(), e);
		}
	}

	@Override
	public ExtraRequest createRequestWithExtra(String baseURL, int timeout, String method,String body,Logger2 log2) {
		// ExtraRequest's constructor takes the method and the logger before the body, in a
		// different order from this method's parameters.
		ExtraRequest requestWithBody = new ExtraRequest(baseURL, timeout, method, log2, body);
		return requestWithBody;
	}


	/**
	 * Log and exception messages, decoded when the class is loaded
	 */
	private static final String[] messages;
	

	/**
	 * Runs once at class initialisation and fills all nine message slots before any instance
	 * method can read them.
	 */
	static
	{
		String[] _tmpMessages = new String[9];

		int _index_max = -1;
		String _encoded_message = "";
		String _former_message = "";

		while (true)
		{

			// Each pass decodes the current encoded text by XORing every character with one of the
			// five keys below, chosen by the character's index modulo 5.
			char[] _unencrypted_chars = _encoded_message.toCharArray();
			for(int _index = 0; _index < _unencrypted_chars.length; _index++)
			{
				int _key = 0;

				switch(_index % 5)
				{
					case 0: {_key = 0x24; break;}
					case 1: {_key = 0x44; break;}
					case 2: {_key = 0x79; break;}
					case 3: {_key = 0x2b; break;}
					case 4: {_key = 0x11; break;}
				}
				_unencrypted_chars[_index] ^= _key;
			}
			// The slot written is one past _index_max, so the first pass, with _index_max at -1,
			// fills slot 0.
			_tmpMessages[_index_max + 1] = (new String(_unencrypted_chars)).intern();

			// Advances _index_max by one and loads the next encoded text for the following pass.
			switch(_index_max)
			{
				case -1: { _encoded_message = _former_message; _index_max = 0; _former_message = ""; break;}
				case 0: { _encoded_message = _former_message; _index_max = 1; _former_message = ""; break;}
				case 1: { _encoded_message = _former_message; _index_max = 2; _former_message = ""; break;}
				case 2: { _encoded_message = _former_message; _index_max = 3; _former_message = ""; break;}
				case 3: { _encoded_message = _former_message; _index_max = 4; _former_message = ""; break;}
				case 4: { _encoded_message = _former_message; _index_max = 5; _former_message = ""; break;}
				case 5: { _encoded_message = _former_message; _index_max = 6; _former_message = ""; break;}
				case 6: { _encoded_message = _former_message; _index_max = 7; _former_message = ""; break;}
				case 7: { _encoded_message = _former_message; _index_max = 8; _former_message = ""; break;}
			}
			// The pass that fills slot 8 moves _index_max from 7 to 8, so the loop stops after
			// exactly nine passes, one per slot.
			if(_index_max == 8) break;
		}
		messages = _tmpMessages;
	}
}
