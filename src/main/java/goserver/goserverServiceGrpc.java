/*
 * Defines the gRPC contract for the service named by SERVICE_NAME, with three unary calls: IsAlive
 * sends and receives an Alive message, Mote takes a MoteRequest and answers Empty, and State takes
 * Empty and answers ServerState. Static getters build each MethodDescriptor lazily with protobuf
 * marshallers, and getServiceDescriptor gathers all three into one service descriptor. Clients
 * wrap a Channel in an async, blocking or future stub, and each stub sends its calls through those
 * same descriptors. Servers subclass goserverServiceImplBase, whose bindService routes each
 * incoming call through MethodHandlers, keyed by an integer id, back to the overridden method.
 */
package goserver;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;

public final class goserverServiceGrpc {

  /**
   * Private so the class is used only through its static members and nested types.
   */
  private goserverServiceGrpc() {}

  /**
   * Each method's full name is this string plus '/' and the method name, as the RpcMethod
   * annotations build it; the descriptor builders pass the same service name as a literal, so both
   * must be changed together.
   */
  public static final String SERVICE_NAME = "goserver.goserverService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Goserver.Alive,
      Goserver.Alive> getIsAliveMethod;

  /**
   * Returns the one shared descriptor for IsAlive, building it on the first call; the annotation
   * records the same name, message types and UNARY kind for tools that read RpcMethod.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IsAlive",
      requestType = Goserver.Alive.class,
      responseType = Goserver.Alive.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Goserver.Alive,
      Goserver.Alive> getIsAliveMethod() {
    io.grpc.MethodDescriptor<Goserver.Alive, Goserver.Alive> getIsAliveMethod;
    // Double-checked locking: the unlocked read of the volatile field skips the lock once the
    // descriptor exists, and the second read inside the lock stops two racing threads from each
    // building and publishing a separate instance.
    if ((getIsAliveMethod = goserverServiceGrpc.getIsAliveMethod) == null) {
      synchronized (goserverServiceGrpc.class) {
        if ((getIsAliveMethod = goserverServiceGrpc.getIsAliveMethod) == null) {
          // The chained assignment stores the new descriptor in both the field and the local; the
          // marshallers parse bytes through the default Alive instance, and the schema supplier
          // lets reflection find the proto method named IsAlive.
          goserverServiceGrpc.getIsAliveMethod = getIsAliveMethod = 
              io.grpc.MethodDescriptor.<Goserver.Alive, Goserver.Alive>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "goserver.goserverService", "IsAlive"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Goserver.Alive.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Goserver.Alive.getDefaultInstance()))
                  .setSchemaDescriptor(new goserverServiceMethodDescriptorSupplier("IsAlive"))
                  .build();
          }
        }
     }
     // The local is non-null on both the fast path and the locked path, so no second volatile read
     // is needed.
     return getIsAliveMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Goserver.MoteRequest,
      Goserver.Empty> getMoteMethod;

  /**
   * Same lazy pattern as getIsAliveMethod, for Mote with a MoteRequest request and an Empty
   * response.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Mote",
      requestType = Goserver.MoteRequest.class,
      responseType = Goserver.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Goserver.MoteRequest,
      Goserver.Empty> getMoteMethod() {
    io.grpc.MethodDescriptor<Goserver.MoteRequest, Goserver.Empty> getMoteMethod;
    if ((getMoteMethod = goserverServiceGrpc.getMoteMethod) == null) {
      synchronized (goserverServiceGrpc.class) {
        if ((getMoteMethod = goserverServiceGrpc.getMoteMethod) == null) {
          goserverServiceGrpc.getMoteMethod = getMoteMethod = 
              io.grpc.MethodDescriptor.<Goserver.MoteRequest, Goserver.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "goserver.goserverService", "Mote"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Goserver.MoteRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Goserver.Empty.getDefaultInstance()))
                  .setSchemaDescriptor(new goserverServiceMethodDescriptorSupplier("Mote"))
                  .build();
          }
        }
     }
     return getMoteMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Goserver.Empty,
      Goserver.ServerState> getStateMethod;

  /**
   * Same pattern again for State, whose request is Empty and whose response is ServerState.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "State",
      requestType = Goserver.Empty.class,
      responseType = Goserver.ServerState.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Goserver.Empty,
      Goserver.ServerState> getStateMethod() {
    io.grpc.MethodDescriptor<Goserver.Empty, Goserver.ServerState> getStateMethod;
    if ((getStateMethod = goserverServiceGrpc.getStateMethod) == null) {
      synchronized (goserverServiceGrpc.class) {
        if ((getStateMethod = goserverServiceGrpc.getStateMethod) == null) {
          goserverServiceGrpc.getStateMethod = getStateMethod = 
              io.grpc.MethodDescriptor.<Goserver.Empty, Goserver.ServerState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "goserver.goserverService", "State"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Goserver.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Goserver.ServerState.getDefaultInstance()))
                  .setSchemaDescriptor(new goserverServiceMethodDescriptorSupplier("State"))
                  .build();
          }
        }
     }
     return getStateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static goserverServiceStub newStub(io.grpc.Channel channel) {
    // Async stub: each call returns at once and its result arrives through a StreamObserver.
    return new goserverServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static goserverServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking stub: each call waits on the calling thread for the reply and returns it, or throws
    // if the call fails.
    return new goserverServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static goserverServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stub: each call returns a ListenableFuture at once, completed when the reply or an
    // error arrives.
    return new goserverServiceFutureStub(channel);
  }

  /**
   * Server-side base: subclasses override the methods they serve, and any method left alone
   * answers the client with an UNIMPLEMENTED status through asyncUnimplementedUnaryCall.
   */
  public static abstract class goserverServiceImplBase implements io.grpc.BindableService {

    public void isAlive(Goserver.Alive request,
        io.grpc.stub.StreamObserver<Goserver.Alive> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getIsAliveMethod(), responseObserver);
    }

    public void mote(Goserver.MoteRequest request,
        io.grpc.stub.StreamObserver<Goserver.Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getMoteMethod(), responseObserver);
    }

    public void state(Goserver.Empty request,
        io.grpc.stub.StreamObserver<Goserver.ServerState> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getStateMethod(), responseObserver);
    }

    /**
     * Final, so every subclass registers the same three methods; each pairs a descriptor with a
     * MethodHandlers holding this instance and the METHODID that invoke switches on, so an id
     * given here must match its case there.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getIsAliveMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Goserver.Alive,
                Goserver.Alive>(
                  this, METHODID_IS_ALIVE)))
          .addMethod(
            getMoteMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Goserver.MoteRequest,
                Goserver.Empty>(
                  this, METHODID_MOTE)))
          .addMethod(
            getStateMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Goserver.Empty,
                Goserver.ServerState>(
                  this, METHODID_STATE)))
          .build();
    }
  }

  /**
   * Async client stub; it holds only the channel and call options given to it.
   */
  public static final class goserverServiceStub extends io.grpc.stub.AbstractStub<goserverServiceStub> {
    private goserverServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private goserverServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when an option is changed, for example by withDeadline, to return a
     * new stub on the same channel with the new options while this one stays unchanged.
     */
    @Override
    protected goserverServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new goserverServiceStub(channel, callOptions);
    }

    /**
     * Opens a new ClientCall with this stub's options and returns without waiting; the reply
     * reaches responseObserver through onNext and onCompleted, or a failure through onError.
     */
    public void isAlive(Goserver.Alive request,
        io.grpc.stub.StreamObserver<Goserver.Alive> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIsAliveMethod(), getCallOptions()), request, responseObserver);
    }

    public void mote(Goserver.MoteRequest request,
        io.grpc.stub.StreamObserver<Goserver.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMoteMethod(), getCallOptions()), request, responseObserver);
    }

    public void state(Goserver.Empty request,
        io.grpc.stub.StreamObserver<Goserver.ServerState> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getStateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub; build serves the same purpose as in the async stub.
   */
  public static final class goserverServiceBlockingStub extends io.grpc.stub.AbstractStub<goserverServiceBlockingStub> {
    private goserverServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private goserverServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected goserverServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new goserverServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the single reply arrives; mote and state below follow the same pattern with
     * their own descriptors.
     */
    public Goserver.Alive isAlive(Goserver.Alive request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getIsAliveMethod(), getCallOptions(), request);
    }

    public Goserver.Empty mote(Goserver.MoteRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getMoteMethod(), getCallOptions(), request);
    }

    public Goserver.ServerState state(Goserver.Empty request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getStateMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub, built and copied the same way as the other two stubs.
   */
  public static final class goserverServiceFutureStub extends io.grpc.stub.AbstractStub<goserverServiceFutureStub> {
    private goserverServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private goserverServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected goserverServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new goserverServiceFutureStub(channel, callOptions);
    }

    /**
     * The returned future holds the reply, or fails with the call's error status.
     */
    public com.google.common.util.concurrent.ListenableFuture<Goserver.Alive> isAlive(
        Goserver.Alive request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getIsAliveMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Goserver.Empty> mote(
        Goserver.MoteRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getMoteMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Goserver.ServerState> state(
        Goserver.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getStateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids that bindService hands to MethodHandlers; each value must appear as one case in the unary
   * invoke, for example 1 selects mote.
   */
  private static final int METHODID_IS_ALIVE = 0;
  private static final int METHODID_MOTE = 1;
  private static final int METHODID_STATE = 2;

  /**
   * One adapter type serves every call kind; the unary invoke dispatches on methodId, while the
   * streaming invoke has no cases since the service defines no streaming methods.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final goserverServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(goserverServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService pairs each id with the descriptor whose types
     * match; for example id 1 is registered only with the MoteRequest to Empty descriptor.
     */
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_IS_ALIVE:
          serviceImpl.isAlive((Goserver.Alive) request,
              (io.grpc.stub.StreamObserver<Goserver.Alive>) responseObserver);
          break;
        case METHODID_MOTE:
          serviceImpl.mote((Goserver.MoteRequest) request,
              (io.grpc.stub.StreamObserver<Goserver.Empty>) responseObserver);
          break;
        case METHODID_STATE:
          serviceImpl.state((Goserver.Empty) request,
              (io.grpc.stub.StreamObserver<Goserver.ServerState>) responseObserver);
          break;
        // Reached only for an id without a case above, and bindService registers no such id.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point; with no streaming methods in the service, every id falls to the
     * default branch.
     */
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
   * Supplies protobuf descriptors for reflection; both subclasses share the file lookup through
   * Goserver and the search for the service by name within that file.
   */
  private static abstract class goserverServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    goserverServiceBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return Goserver.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Searches by the short service name, not SERVICE_NAME; protobuf returns null when the file
      // holds no service of that name.
      return getFileDescriptor().findServiceByName("goserverService");
    }
  }

  private static final class goserverServiceFileDescriptorSupplier
      extends goserverServiceBaseDescriptorSupplier {
    goserverServiceFileDescriptorSupplier() {}
  }

  /**
   * Adds a per-method lookup; one instance is made for each method descriptor, holding that
   * method's proto name.
   */
  private static final class goserverServiceMethodDescriptorSupplier
      extends goserverServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    goserverServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // The stored name must match the proto spelling, such as IsAlive, not the Java method name
      // isAlive, or the lookup yields null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, filled once by getServiceDescriptor under the class lock and
   * volatile so other threads see the finished object.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor on first use with the same double-checked locking as the method getters;
   * it calls those getters while holding the class lock, which works because Java monitors are
   * reentrant for the same thread.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (goserverServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists all three methods with a file-level schema supplier, so reflection sees the
          // whole service from this one descriptor.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new goserverServiceFileDescriptorSupplier())
              .addMethod(getIsAliveMethod())
              .addMethod(getMoteMethod())
              .addMethod(getStateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
