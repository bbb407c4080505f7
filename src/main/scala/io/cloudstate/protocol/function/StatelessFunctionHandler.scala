package io.cloudstate.protocol.function

import akka.annotation.ApiMayChange
import akka.actor.{ClassicActorSystemProvider, ActorSystem}
import akka.http.scaladsl.model.{HttpRequest, HttpResponse, StatusCodes, Uri}
import StatusCodes.{NotFound, UnsupportedMediaType}
import akka.grpc.Trailers
import akka.grpc.scaladsl.{GrpcMarshalling, GrpcExceptionHandler}
import akka.stream.SystemMaterializer

import scala.concurrent.Future

@ApiMayChange
object StatelessFunctionHandler {
  /**
   * Completed futures are immutable, so one instance is reused for every unmatched request.
   */
  private val notFound = Future.successful(HttpResponse(NotFound))
  private val unsupportedMediaType = Future.successful(HttpResponse(UnsupportedMediaType))

  /**
   * Creates a new StatelessFunctionHandler.
   *
   * Note that the handler is a total function that responds with a 404 for any request it can't process.
   *
   * @param implementation The implementation of the stateless function.
   * @param system The actor system.
   * @return An HttpRequest => Future[HttpResponse] handling the service's gRPC requests.
   */
  def apply(implementation: StatelessFunction)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // orElse makes the handler total; anything the partial rejects by path gets the shared 404.
    partial(implementation).orElse { case _ => notFound }

  /**
   * Creates a new StatelessFunctionHandler.
   *
   * Note that the handler is a total function that responds with a 404 for any request it can't process.
   *
   * @param implementation The implementation of the stateless function.
   * @param eHandler Error handler to map failures to gRPC trailers.
   * @param system The actor system.
   * @return An HttpRequest => Future[HttpResponse] handling the service's gRPC requests.
   */
  def apply(implementation: StatelessFunction, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, eHandler = eHandler).orElse { case _ => notFound }

  /**
   * Creates a new StatelessFunctionHandler.
   *
   * Note that the handler is a total function that responds with a 404 for any request it can't process.
   *
   * @param implementation The implementation of the stateless function.
   * @param prefix The first path segment a request must have, by default the service name.
   * @param system The actor system.
   * @return An HttpRequest => Future[HttpResponse] handling the service's gRPC requests.
   */
  def apply(implementation: StatelessFunction, prefix: String)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ => notFound }

  /**
   * Creates a new StatelessFunctionHandler.
   *
   * Note that the handler is a total function that responds with a 404 for any request it can't process.
   *
   * @param implementation The implementation of the stateless function.
   * @param prefix The first path segment a request must have, by default the service name.
   * @param eHandler Error handler to map failures to gRPC trailers.
   * @param system The actor system.
   * @return An HttpRequest => Future[HttpResponse] handling the service's gRPC requests.
   */
  def apply(implementation: StatelessFunction, prefix: String, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ => notFound }

  /**
   * Creates a new partial StatelessFunctionHandler.
   *
   * The handler is only defined for requests whose path is `/prefix/method`.
   *
   * @param implementation The implementation of the stateless function.
   * @param prefix The first path segment a request must have, by default the service name.
   * @param eHandler Error handler to map failures to gRPC trailers.
   * @param system The actor system.
   * @return A partial function handling the service's gRPC requests.
   */
  def partial(implementation: StatelessFunction,
              prefix: String = StatelessFunction.name,
              eHandler: ActorSystem => PartialFunction[Throwable, Trailers] = GrpcExceptionHandler.defaultMapper)
             (implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {

    // The materializer and its execution context drive the decoding streams and the
    // for-comprehension maps.
    implicit val mat = SystemMaterializer(system).materializer
    import mat.executionContext

    def handle(request: HttpRequest, method: String): Future[HttpResponse] = {
      // negotiated yields None when the request's content type is not one it can read and write;
      // that case becomes the 415 response below.
      GrpcMarshalling.negotiated(request, (reader, writer) =>
        method match {
          case "handleUnary" =>
            import StatelessFunction.Serializers.FunctionCommandSerializer
            import StatelessFunction.Serializers.FunctionReplySerializer
            (for {
              // The whole request body is decoded into a single command before the implementation
              // is called.
              cmd <- GrpcMarshalling.unmarshal(request.entity.dataBytes)(FunctionCommandSerializer, mat, reader)
              reply <- implementation.handleUnary(cmd)
            } yield GrpcMarshalling.marshal(reply, eHandler)(FunctionReplySerializer, writer, system))
              .recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
          case "handleStreamedIn" =>
            import StatelessFunction.Serializers.FunctionCommandSerializer
            import StatelessFunction.Serializers.FunctionReplySerializer
            (for {
              // The body is decoded lazily as a stream of commands and passed to the
              // implementation.
              src <- GrpcMarshalling.unmarshalStream(request.entity.dataBytes)(FunctionCommandSerializer, mat, reader)
              reply <- implementation.handleStreamedIn(src)
            } yield GrpcMarshalling.marshal(reply, eHandler)(FunctionReplySerializer, writer, system))
              .recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
          case "handleStreamed" =>
            import StatelessFunction.Serializers.FunctionCommandSerializer
            import StatelessFunction.Serializers.FunctionReplySerializer
            (for {
              src <- GrpcMarshalling.unmarshalStream(request.entity.dataBytes)(FunctionCommandSerializer, mat, reader)
              // handleStreamed returns the reply stream directly rather than a Future, so it is
              // bound with "=" instead of "<-".
              replies = implementation.handleStreamed(src)
            } yield GrpcMarshalling.marshalStream(replies, eHandler)(FunctionReplySerializer, writer, system))
              .recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
            case "handleStreamedOut" =>
              import StatelessFunction.Serializers.FunctionCommandSerializer
              import StatelessFunction.Serializers.FunctionReplySerializer
              (for {
                cmd <- GrpcMarshalling.unmarshal(request.entity.dataBytes)(FunctionCommandSerializer, mat, reader)
                // Same as handleStreamed: the reply is a stream, bound with "=".
                replies = implementation.handleStreamedOut(cmd)
              } yield GrpcMarshalling.marshalStream(replies, eHandler)(FunctionReplySerializer, writer, system))
                .recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))

          // A request under the right prefix with an unknown method stays inside the partial
          // function, so it gets a gRPC error built by eHandler, not the 404 from apply.
          case _ =>
            Future.failed[HttpResponse](new NotImplementedError(s"Not implemented: $method"))
              .recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
        }
      ).getOrElse(unsupportedMediaType)
    }

    // unlift turns the Option-returning match into a PartialFunction defined only where Some is
    // produced.
    Function.unlift((req: HttpRequest) => req.uri.path match {
      // Only a path of exactly two segments matches, such as "/svc/handleUnary".
      // "/svc/handleUnary/" or "/svc/a/b" fall through to None. Backquoted `prefix` compares
      // against the parameter rather than binding a new name.
      case Uri.Path.Slash(Uri.Path.Segment(`prefix`, Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)))) =>
        Some(handle(req, method))
      case _ =>
        None
    })
  }

}
