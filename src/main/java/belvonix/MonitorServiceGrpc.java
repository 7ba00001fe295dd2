/*
 * Provides the client and server bindings for a unary gRPC service named belvonix.MonitorService,
 * with four calls: one that turns a discovery.Discovery.RegistryEntry into a Belvonix.Heartbeat,
 * one that lists heartbeats, and two log writes. Each method descriptor is built on first request
 * and cached in a volatile static field. The stubs, the server base class and the service
 * descriptor all fetch descriptors through those getters, so every path shares one descriptor per
 * method. Clients get async, blocking or future stubs over a Channel. Servers subclass
 * MonitorServiceImplBase, whose bindService routes each call through MethodHandlers by integer id
 * to the matching override.
 */
package belvonix;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class MonitorServiceGrpc {

  /**
   * A private constructor keeps the outer class from being instantiated; everything in it is
   * static or a nested type.
   */
  private MonitorServiceGrpc() {}

  /**
   * Fully qualified proto service name, from which full method names are formed, e.g.
   * "belvonix.MonitorService/WriteValueLog".
   */
  public static final String SERVICE_NAME = "belvonix.MonitorService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<discovery.Discovery.RegistryEntry,
      Belvonix.Heartbeat> getReceiveHeartbeatMethod;

  /**
   * Returns the ReceiveHeartbeat descriptor, creating it at most once by double-checked locking on
   * the class object. The RpcMethod annotation repeats the full name, types and call kind so that
   * tools reading annotations agree with the built descriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ReceiveHeartbeat",
      requestType = discovery.Discovery.RegistryEntry.class,
      responseType = Belvonix.Heartbeat.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<discovery.Discovery.RegistryEntry,
      Belvonix.Heartbeat> getReceiveHeartbeatMethod() {
    // The local copy means the volatile field is read once on the fast path, and the method
    // returns exactly the value it checked rather than doing a second read.
    io.grpc.MethodDescriptor<discovery.Discovery.RegistryEntry, Belvonix.Heartbeat> getReceiveHeartbeatMethod;
    // The unlocked check lets every call after the first return without taking the class lock.
    if ((getReceiveHeartbeatMethod = MonitorServiceGrpc.getReceiveHeartbeatMethod) == null) {
      synchronized (MonitorServiceGrpc.class) {
        // Rechecked under the lock because another thread may have published a descriptor between
        // the first check and taking the lock; without this, two different descriptors could be
        // built and handed out.
        if ((getReceiveHeartbeatMethod = MonitorServiceGrpc.getReceiveHeartbeatMethod) == null) {
          // The write to the volatile field publishes the fully built descriptor to other threads.
          // Each marshaller uses the message's default instance as its parsing prototype.
          // setSampledToLocalTracing(true) marks these calls for local trace sampling, and the
          // schema supplier lets reflection find the proto method by its simple name.
          MonitorServiceGrpc.getReceiveHeartbeatMethod = getReceiveHeartbeatMethod =
              io.grpc.MethodDescriptor.<discovery.Discovery.RegistryEntry, Belvonix.Heartbeat>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "belvonix.MonitorService", "ReceiveHeartbeat"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  discovery.Discovery.RegistryEntry.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Belvonix.Heartbeat.getDefaultInstance()))
              .setSchemaDescriptor(new MonitorServiceMethodDescriptorSupplier("ReceiveHeartbeat"))
              .build();
        }
      }
    }
    // Returns the value seen by this thread, whether it was read on the fast path or built inside
    // the lock.
    return getReceiveHeartbeatMethod;
  }

  /**
   * Cached GetHeartbeats descriptor, null until getGetHeartbeatsMethod first runs; it is volatile
   * so that a descriptor published by one thread is seen whole by the others.
   */
  private static volatile io.grpc.MethodDescriptor<Belvonix.Empty,
      Belvonix.HeartbeatList> getGetHeartbeatsMethod;

  /**
   * Lazily builds the GetHeartbeats descriptor using the same locking pattern as ReceiveHeartbeat;
   * the request is Belvonix.Empty, so the call carries no arguments and returns a
   * Belvonix.HeartbeatList.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetHeartbeats",
      requestType = Belvonix.Empty.class,
      responseType = Belvonix.HeartbeatList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Belvonix.Empty,
      Belvonix.HeartbeatList> getGetHeartbeatsMethod() {
    io.grpc.MethodDescriptor<Belvonix.Empty, Belvonix.HeartbeatList> getGetHeartbeatsMethod;
    if ((getGetHeartbeatsMethod = MonitorServiceGrpc.getGetHeartbeatsMethod) == null) {
      synchronized (MonitorServiceGrpc.class) {
        if ((getGetHeartbeatsMethod = MonitorServiceGrpc.getGetHeartbeatsMethod) == null) {
          MonitorServiceGrpc.getGetHeartbeatsMethod = getGetHeartbeatsMethod =
              io.grpc.MethodDescriptor.<Belvonix.Empty, Belvonix.HeartbeatList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "belvonix.MonitorService", "GetHeartbeats"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Belvonix.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Belvonix.HeartbeatList.getDefaultInstance()))
              .setSchemaDescriptor(new MonitorServiceMethodDescriptorSupplier("GetHeartbeats"))
              .build();
        }
      }
    }
    return getGetHeartbeatsMethod;
  }

  /**
   * Cached WriteMessageLog descriptor; it shares its response type, Belvonix.LogWriteResponse,
   * with WriteValueLog.
   */
  private static volatile io.grpc.MethodDescriptor<Belvonix.MessageLog,
      Belvonix.LogWriteResponse> getWriteMessageLogMethod;

  /**
   * Lazily builds the WriteMessageLog descriptor: a Belvonix.MessageLog goes in and a
   * Belvonix.LogWriteResponse comes back.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "WriteMessageLog",
      requestType = Belvonix.MessageLog.class,
      responseType = Belvonix.LogWriteResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Belvonix.MessageLog,
      Belvonix.LogWriteResponse> getWriteMessageLogMethod() {
    io.grpc.MethodDescriptor<Belvonix.MessageLog, Belvonix.LogWriteResponse> getWriteMessageLogMethod;
    if ((getWriteMessageLogMethod = MonitorServiceGrpc.getWriteMessageLogMethod) == null) {
      synchronized (MonitorServiceGrpc.class) {
        if ((getWriteMessageLogMethod = MonitorServiceGrpc.getWriteMessageLogMethod) == null) {
          MonitorServiceGrpc.getWriteMessageLogMethod = getWriteMessageLogMethod =
              io.grpc.MethodDescriptor.<Belvonix.MessageLog, Belvonix.LogWriteResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "belvonix.MonitorService", "WriteMessageLog"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Belvonix.MessageLog.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Belvonix.LogWriteResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MonitorServiceMethodDescriptorSupplier("WriteMessageLog"))
              .build();
        }
      }
    }
    return getWriteMessageLogMethod;
  }

  /**
   * Cached WriteValueLog descriptor, filled on the first call to getWriteValueLogMethod.
   */
  private static volatile io.grpc.MethodDescriptor<Belvonix.ValueLog,
      Belvonix.LogWriteResponse> getWriteValueLogMethod;

  /**
   * Lazily builds the WriteValueLog descriptor for a Belvonix.ValueLog request. Only its full name
   * and request marshaller differ from WriteMessageLog.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "WriteValueLog",
      requestType = Belvonix.ValueLog.class,
      responseType = Belvonix.LogWriteResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Belvonix.ValueLog,
      Belvonix.LogWriteResponse> getWriteValueLogMethod() {
    io.grpc.MethodDescriptor<Belvonix.ValueLog, Belvonix.LogWriteResponse> getWriteValueLogMethod;
    if ((getWriteValueLogMethod = MonitorServiceGrpc.getWriteValueLogMethod) == null) {
      synchronized (MonitorServiceGrpc.class) {
        if ((getWriteValueLogMethod = MonitorServiceGrpc.getWriteValueLogMethod) == null) {
          MonitorServiceGrpc.getWriteValueLogMethod = getWriteValueLogMethod =
              io.grpc.MethodDescriptor.<Belvonix.ValueLog, Belvonix.LogWriteResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "belvonix.MonitorService", "WriteValueLog"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Belvonix.ValueLog.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Belvonix.LogWriteResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MonitorServiceMethodDescriptorSupplier("WriteValueLog"))
              .build();
        }
      }
    }
    return getWriteValueLogMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MonitorServiceStub newStub(io.grpc.Channel channel) {
    // Each call wraps the channel in a new stub with default CallOptions; per-call settings such
    // as deadlines come from the stub's with methods, which return new stubs.
    return new MonitorServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MonitorServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new MonitorServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MonitorServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new MonitorServiceFutureStub(channel);
  }

  /**
   * Server-side base class. Each method by default answers with an UNIMPLEMENTED status through
   * asyncUnimplementedUnaryCall, so a subclass overrides only the calls it serves, and clients of
   * the rest get that status instead of a hang.
   */
  public static abstract class MonitorServiceImplBase implements io.grpc.BindableService {

    public void receiveHeartbeat(discovery.Discovery.RegistryEntry request,
        io.grpc.stub.StreamObserver<Belvonix.Heartbeat> responseObserver) {
      // Passing the descriptor lets the UNIMPLEMENTED status name the full method that was called.
      asyncUnimplementedUnaryCall(getReceiveHeartbeatMethod(), responseObserver);
    }

    public void getHeartbeats(Belvonix.Empty request,
        io.grpc.stub.StreamObserver<Belvonix.HeartbeatList> responseObserver) {
      asyncUnimplementedUnaryCall(getGetHeartbeatsMethod(), responseObserver);
    }

    public void writeMessageLog(Belvonix.MessageLog request,
        io.grpc.stub.StreamObserver<Belvonix.LogWriteResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getWriteMessageLogMethod(), responseObserver);
    }

    public void writeValueLog(Belvonix.ValueLog request,
        io.grpc.stub.StreamObserver<Belvonix.LogWriteResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getWriteValueLogMethod(), responseObserver);
    }

    /**
     * This method is final so subclasses cannot change the wiring. It registers each descriptor
     * with a MethodHandlers that carries its METHODID, which links the descriptor to the right
     * override. The builder is seeded with getServiceDescriptor(), and build() rejects a
     * definition that leaves one of that descriptor's methods unbound.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getReceiveHeartbeatMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                discovery.Discovery.RegistryEntry,
                Belvonix.Heartbeat>(
                  this, METHODID_RECEIVE_HEARTBEAT)))
          .addMethod(
            getGetHeartbeatsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Belvonix.Empty,
                Belvonix.HeartbeatList>(
                  this, METHODID_GET_HEARTBEATS)))
          .addMethod(
            getWriteMessageLogMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Belvonix.MessageLog,
                Belvonix.LogWriteResponse>(
                  this, METHODID_WRITE_MESSAGE_LOG)))
          .addMethod(
            getWriteValueLogMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Belvonix.ValueLog,
                Belvonix.LogWriteResponse>(
                  this, METHODID_WRITE_VALUE_LOG)))
          .build();
    }
  }

  /**
   * Async stub: each method opens a new ClientCall on the channel with this stub's CallOptions and
   * returns at once. The single response, or the error status, later reaches the given
   * StreamObserver.
   */
  public static final class MonitorServiceStub extends io.grpc.stub.AbstractStub<MonitorServiceStub> {
    private MonitorServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MonitorServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make a copy whenever options change, for example through
     * withDeadline, so the original stub keeps its own CallOptions.
     */
    @java.lang.Override
    protected MonitorServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MonitorServiceStub(channel, callOptions);
    }

    public void receiveHeartbeat(discovery.Discovery.RegistryEntry request,
        io.grpc.stub.StreamObserver<Belvonix.Heartbeat> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getReceiveHeartbeatMethod(), getCallOptions()), request, responseObserver);
    }

    public void getHeartbeats(Belvonix.Empty request,
        io.grpc.stub.StreamObserver<Belvonix.HeartbeatList> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetHeartbeatsMethod(), getCallOptions()), request, responseObserver);
    }

    public void writeMessageLog(Belvonix.MessageLog request,
        io.grpc.stub.StreamObserver<Belvonix.LogWriteResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getWriteMessageLogMethod(), getCallOptions()), request, responseObserver);
    }

    public void writeValueLog(Belvonix.ValueLog request,
        io.grpc.stub.StreamObserver<Belvonix.LogWriteResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getWriteValueLogMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each method waits on the calling thread for the single response and returns it.
   * A non-OK status comes back as a thrown StatusRuntimeException rather than as a return value.
   */
  public static final class MonitorServiceBlockingStub extends io.grpc.stub.AbstractStub<MonitorServiceBlockingStub> {
    private MonitorServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MonitorServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MonitorServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Rebuilds the stub with the new options so that blocking calls made from it carry them.
      return new MonitorServiceBlockingStub(channel, callOptions);
    }

    public Belvonix.Heartbeat receiveHeartbeat(discovery.Discovery.RegistryEntry request) {
      return blockingUnaryCall(
          getChannel(), getReceiveHeartbeatMethod(), getCallOptions(), request);
    }

    public Belvonix.HeartbeatList getHeartbeats(Belvonix.Empty request) {
      return blockingUnaryCall(
          getChannel(), getGetHeartbeatsMethod(), getCallOptions(), request);
    }

    public Belvonix.LogWriteResponse writeMessageLog(Belvonix.MessageLog request) {
      return blockingUnaryCall(
          getChannel(), getWriteMessageLogMethod(), getCallOptions(), request);
    }

    public Belvonix.LogWriteResponse writeValueLog(Belvonix.ValueLog request) {
      return blockingUnaryCall(
          getChannel(), getWriteValueLogMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each method starts the call and returns a ListenableFuture, which completes with
   * the response or fails with the call's status.
   */
  public static final class MonitorServiceFutureStub extends io.grpc.stub.AbstractStub<MonitorServiceFutureStub> {
    private MonitorServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MonitorServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MonitorServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Keeps the future style when options change, so callers still get ListenableFutures from
      // the copy.
      return new MonitorServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Belvonix.Heartbeat> receiveHeartbeat(
        discovery.Discovery.RegistryEntry request) {
      return futureUnaryCall(
          getChannel().newCall(getReceiveHeartbeatMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Belvonix.HeartbeatList> getHeartbeats(
        Belvonix.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getGetHeartbeatsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Belvonix.LogWriteResponse> writeMessageLog(
        Belvonix.MessageLog request) {
      return futureUnaryCall(
          getChannel().newCall(getWriteMessageLogMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Belvonix.LogWriteResponse> writeValueLog(
        Belvonix.ValueLog request) {
      return futureUnaryCall(
          getChannel().newCall(getWriteValueLogMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids, running from 0 to 3. Each must be distinct, must have a case in
   * MethodHandlers.invoke, and must be paired in bindService with the descriptor whose types that
   * case casts to.
   */
  private static final int METHODID_RECEIVE_HEARTBEAT = 0;
  private static final int METHODID_GET_HEARTBEATS = 1;
  private static final int METHODID_WRITE_MESSAGE_LOG = 2;
  private static final int METHODID_WRITE_VALUE_LOG = 3;

  /**
   * A single class implements all four server call interfaces so that one handler type can be
   * passed to any ServerCalls adapter. bindService only passes it to asyncUnaryCall, because every
   * method here is unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that calls are forwarded to; it is fixed per handler when bindService
     * runs.
     */
    private final MonitorServiceImplBase serviceImpl;
    private final int methodId;

    /**
     * The same serviceImpl appears in all four handlers built by one bindService call; only
     * methodId differs.
     */
    MethodHandlers(MonitorServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: the switch on methodId picks the override, and the untyped request and
     * observer are cast to that method's types. The casts hold because bindService pairs each id
     * with the descriptor whose marshaller yields that request type. An id without a case throws
     * AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_RECEIVE_HEARTBEAT:
          serviceImpl.receiveHeartbeat((discovery.Discovery.RegistryEntry) request,
              (io.grpc.stub.StreamObserver<Belvonix.Heartbeat>) responseObserver);
          break;
        case METHODID_GET_HEARTBEATS:
          serviceImpl.getHeartbeats((Belvonix.Empty) request,
              (io.grpc.stub.StreamObserver<Belvonix.HeartbeatList>) responseObserver);
          break;
        case METHODID_WRITE_MESSAGE_LOG:
          serviceImpl.writeMessageLog((Belvonix.MessageLog) request,
              (io.grpc.stub.StreamObserver<Belvonix.LogWriteResponse>) responseObserver);
          break;
        case METHODID_WRITE_VALUE_LOG:
          serviceImpl.writeValueLog((Belvonix.ValueLog) request,
              (io.grpc.stub.StreamObserver<Belvonix.LogWriteResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point, used by the client-streaming and bidirectional interfaces. No method
     * of this service streams, so the switch has only a default, and any id reaching it throws
     * AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Exposes the proto file and its MonitorService entry to gRPC reflection. Both lookups go
   * through Belvonix.getDescriptor() on each call, and findServiceByName gives null if the file
   * has no service of that name.
   */
  private static abstract class MonitorServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MonitorServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return Belvonix.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The lookup uses the simple proto name "MonitorService", not the package-qualified
      // SERVICE_NAME.
      return getFileDescriptor().findServiceByName("MonitorService");
    }
  }

  /**
   * Attached to the whole ServiceDescriptor; it adds nothing beyond the base supplier's file and
   * service lookups.
   */
  private static final class MonitorServiceFileDescriptorSupplier
      extends MonitorServiceBaseDescriptorSupplier {
    MonitorServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor. It keeps the simple method name so the proto
   * MethodDescriptor can be found when reflection asks for it.
   */
  private static final class MonitorServiceMethodDescriptorSupplier
      extends MonitorServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MonitorServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // The lookup takes the simple method name, e.g. "GetHeartbeats", not the full
      // "belvonix.MonitorService/GetHeartbeats".
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service-wide descriptor, built once by getServiceDescriptor and shared by bindService
   * and by any caller.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the ServiceDescriptor under the same double-checked locking as the method getters.
   * Calling the four getters inside the lock may build their descriptors as well; these calls
   * re-enter the class monitor the thread already holds, so they do not block. The builder checks
   * that each method's full name belongs to SERVICE_NAME and that none repeats.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MonitorServiceGrpc.class) {
        // The re-read under the lock catches a descriptor published by a thread that finished
        // while this one was waiting.
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MonitorServiceFileDescriptorSupplier())
              .addMethod(getReceiveHeartbeatMethod())
              .addMethod(getGetHeartbeatsMethod())
              .addMethod(getWriteMessageLogMethod())
              .addMethod(getWriteValueLogMethod())
              .build();
        }
      }
    }
    // Returns the single shared descriptor, which every later call gets without locking.
    return result;
  }
}
