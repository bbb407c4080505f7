/*
 * Holds one CRDT's state as a protobuf message whose single oneof, State, carries at most one of
 * eight nested messages, from GCounterState to VoteState, and converts it to and from the protobuf
 * wire format and ScalaPB's descriptor-based PValue form. The case class computes and caches its
 * encoded size, then writeTo uses the nested sizes to emit a length-prefixed record for whichever
 * case is set, followed by unknown fields kept from parsing. The companion's merge reads the wire
 * format back tag by tag, messageReads rebuilds a value from a PMessage, and the lens class lets
 * callers update a case inside a larger message. Values are immutable: every with, clear and lens
 * setter returns a copy with the whole oneof replaced.
 */
package io.cloudstate.protocol.crdt

/** The CRDT state message.
  */
@SerialVersionUID(0L)
final case class CrdtState(
    state: io.cloudstate.protocol.crdt.CrdtState.State = io.cloudstate.protocol.crdt.CrdtState.State.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[CrdtState] {
    @transient
    private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
    /**
     * Sums the wire size of the set case plus unknown fields. A present case costs one tag byte
     * (field numbers 1 to 8 with wire type 2 fit in one byte), a varint length and the nested
     * body; for a 200-byte nested message that is 1 + 2 + 200 = 203 bytes.
     */
    private[this] def __computeSerializedValue(): _root_.scala.Int = {
      var __size = 0
      // At most one of these eight branches adds anything, because the accessors for the cases
      // that are not set return None.
      if (state.gcounter.isDefined) {
        val __value = state.gcounter.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (state.pncounter.isDefined) {
        val __value = state.pncounter.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (state.gset.isDefined) {
        val __value = state.gset.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (state.orset.isDefined) {
        val __value = state.orset.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (state.lwwregister.isDefined) {
        val __value = state.lwwregister.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (state.flag.isDefined) {
        val __value = state.flag.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (state.ormap.isDefined) {
        val __value = state.ormap.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (state.vote.isDefined) {
        val __value = state.vote.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      // Unknown fields kept from parsing are counted too, matching writeTo, which writes them
      // after the known case.
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * Returns the cached size, computing it on the first call. A message with no case and no
     * unknown fields has size 0, which looks the same as not computed, so it is recomputed each
     * time; that is cheap because every branch is skipped. Concurrent first calls may each compute
     * it, but they store the same number.
     */
    override def serializedSize: _root_.scala.Int = {
      var __size = __serializedSizeCachedValue
      if (__size == 0) {
        __size = __computeSerializedValue()
        __serializedSizeCachedValue = __size
      }
      __size
    }
    
    /**
     * Writes the set case as a length-delimited field: tag, varint length taken from the nested
     * serializedSize, then the nested body. The length prefix is only correct if the nested
     * serializedSize matches what its writeTo emits, and this method must stay in step with
     * __computeSerializedValue.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      state.gcounter.foreach { __m =>
        // writeTag(1, 2) encodes field 1 with wire type 2 (length-delimited) as the byte 10 that
        // merge matches; field 8 below gives 66.
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      state.pncounter.foreach { __m =>
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      state.gset.foreach { __m =>
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      state.orset.foreach { __m =>
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      state.lwwregister.foreach { __m =>
        _output__.writeTag(5, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      state.flag.foreach { __m =>
        _output__.writeTag(6, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      state.ormap.foreach { __m =>
        _output__.writeTag(7, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      state.vote.foreach { __m =>
        _output__.writeTag(8, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      // Unknown fields go last, so a parsed message that carried extra fields is written back with
      // them intact.
      unknownFields.writeTo(_output__)
    }
    /**
     * Each getX returns the nested message when that case is set and the type's default instance
     * otherwise, so it never returns null; use state.isX to tell an unset case from a set but
     * empty one.
     */
    def getGcounter: io.cloudstate.protocol.crdt.GCounterState = state.gcounter.getOrElse(io.cloudstate.protocol.crdt.GCounterState.defaultInstance)
    /**
     * Each withX replaces the whole oneof, so setting one case drops whichever case was set
     * before; for example withGcounter on a message holding Vote leaves only Gcounter.
     */
    def withGcounter(__v: io.cloudstate.protocol.crdt.GCounterState): CrdtState = copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Gcounter(__v))
    def getPncounter: io.cloudstate.protocol.crdt.PNCounterState = state.pncounter.getOrElse(io.cloudstate.protocol.crdt.PNCounterState.defaultInstance)
    def withPncounter(__v: io.cloudstate.protocol.crdt.PNCounterState): CrdtState = copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Pncounter(__v))
    def getGset: io.cloudstate.protocol.crdt.GSetState = state.gset.getOrElse(io.cloudstate.protocol.crdt.GSetState.defaultInstance)
    def withGset(__v: io.cloudstate.protocol.crdt.GSetState): CrdtState = copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Gset(__v))
    def getOrset: io.cloudstate.protocol.crdt.ORSetState = state.orset.getOrElse(io.cloudstate.protocol.crdt.ORSetState.defaultInstance)
    def withOrset(__v: io.cloudstate.protocol.crdt.ORSetState): CrdtState = copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Orset(__v))
    def getLwwregister: io.cloudstate.protocol.crdt.LWWRegisterState = state.lwwregister.getOrElse(io.cloudstate.protocol.crdt.LWWRegisterState.defaultInstance)
    def withLwwregister(__v: io.cloudstate.protocol.crdt.LWWRegisterState): CrdtState = copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Lwwregister(__v))
    def getFlag: io.cloudstate.protocol.crdt.FlagState = state.flag.getOrElse(io.cloudstate.protocol.crdt.FlagState.defaultInstance)
    def withFlag(__v: io.cloudstate.protocol.crdt.FlagState): CrdtState = copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Flag(__v))
    def getOrmap: io.cloudstate.protocol.crdt.ORMapState = state.ormap.getOrElse(io.cloudstate.protocol.crdt.ORMapState.defaultInstance)
    def withOrmap(__v: io.cloudstate.protocol.crdt.ORMapState): CrdtState = copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Ormap(__v))
    def getVote: io.cloudstate.protocol.crdt.VoteState = state.vote.getOrElse(io.cloudstate.protocol.crdt.VoteState.defaultInstance)
    def withVote(__v: io.cloudstate.protocol.crdt.VoteState): CrdtState = copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Vote(__v))
    /**
     * Resets the oneof to Empty; unknown fields are kept.
     */
    def clearState: CrdtState = copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Empty)
    def withState(__v: io.cloudstate.protocol.crdt.CrdtState.State): CrdtState = copy(state = __v)
    /**
     * withUnknownFields replaces rather than adds to the kept unknown fields; discardUnknownFields
     * empties them, after which writeTo emits only the known case.
     */
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Maps a field number to the raw nested message, or null when that case is not the one set.
     * Numbers outside 1 to 8 fall through the unchecked match and throw MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => state.gcounter.orNull
        case 2 => state.pncounter.orNull
        case 3 => state.gset.orNull
        case 4 => state.orset.orNull
        case 5 => state.lwwregister.orNull
        case 6 => state.flag.orNull
        case 7 => state.ormap.orNull
        case 8 => state.vote.orNull
      }
    }
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // Rejects a descriptor belonging to another message type with IllegalArgumentException
      // before the number is used, since the same number can mean a different field in another
      // message.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        // Unset cases map to PEmpty rather than a default message, so reflective readers can tell
        // which case is present.
        case 1 => state.gcounter.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => state.pncounter.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => state.gset.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => state.orset.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 5 => state.lwwregister.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 6 => state.flag.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 7 => state.ormap.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 8 => state.vote.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    /**
     * Renders the message in protobuf text format, printing non-ASCII characters as they are
     * rather than escaping them.
     */
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    /**
     * Links the instance to its companion, whose scalaDescriptor getField checks against.
     */
    def companion = io.cloudstate.protocol.crdt.CrdtState
}

/**
 * Companion that parses, reflects on and builds CrdtState values; the implicit messageCompanion
 * lets generic ScalaPB code find it from the type alone.
 */
object CrdtState extends scalapb.GeneratedMessageCompanion[io.cloudstate.protocol.crdt.CrdtState] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[io.cloudstate.protocol.crdt.CrdtState] = this
  /**
   * Parses fields from the stream on top of an existing message and returns a new one, leaving the
   * input message unchanged. The loop stops when readTag returns 0, which marks the end of input.
   * Each known tag is field number times 8 plus wire type 2 (10 = 1*8+2 for gcounter, 66 = 8*8+2
   * for vote); when several oneof fields appear, the last one read wins.
   */
  def merge(`_message__`: io.cloudstate.protocol.crdt.CrdtState, `_input__`: _root_.com.google.protobuf.CodedInputStream): io.cloudstate.protocol.crdt.CrdtState = {
    // Starts from the incoming message's case, so a stream with no known fields keeps it.
    var __state = `_message__`.state
    // Stays null until the first unknown tag, so parsing a stream with only known fields allocates
    // no builder and reuses the existing unknown fields.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = `_input__`.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 10 =>
          // Reads the length-delimited body merged into the case the incoming message already
          // holds, or into the default instance when it holds another case or none.
          __state = io.cloudstate.protocol.crdt.CrdtState.State.Gcounter(_root_.scalapb.LiteParser.readMessage(`_input__`, `_message__`.state.gcounter.getOrElse(io.cloudstate.protocol.crdt.GCounterState.defaultInstance)))
        case 18 =>
          __state = io.cloudstate.protocol.crdt.CrdtState.State.Pncounter(_root_.scalapb.LiteParser.readMessage(`_input__`, `_message__`.state.pncounter.getOrElse(io.cloudstate.protocol.crdt.PNCounterState.defaultInstance)))
        case 26 =>
          __state = io.cloudstate.protocol.crdt.CrdtState.State.Gset(_root_.scalapb.LiteParser.readMessage(`_input__`, `_message__`.state.gset.getOrElse(io.cloudstate.protocol.crdt.GSetState.defaultInstance)))
        case 34 =>
          __state = io.cloudstate.protocol.crdt.CrdtState.State.Orset(_root_.scalapb.LiteParser.readMessage(`_input__`, `_message__`.state.orset.getOrElse(io.cloudstate.protocol.crdt.ORSetState.defaultInstance)))
        case 42 =>
          __state = io.cloudstate.protocol.crdt.CrdtState.State.Lwwregister(_root_.scalapb.LiteParser.readMessage(`_input__`, `_message__`.state.lwwregister.getOrElse(io.cloudstate.protocol.crdt.LWWRegisterState.defaultInstance)))
        case 50 =>
          __state = io.cloudstate.protocol.crdt.CrdtState.State.Flag(_root_.scalapb.LiteParser.readMessage(`_input__`, `_message__`.state.flag.getOrElse(io.cloudstate.protocol.crdt.FlagState.defaultInstance)))
        case 58 =>
          __state = io.cloudstate.protocol.crdt.CrdtState.State.Ormap(_root_.scalapb.LiteParser.readMessage(`_input__`, `_message__`.state.ormap.getOrElse(io.cloudstate.protocol.crdt.ORMapState.defaultInstance)))
        case 66 =>
          __state = io.cloudstate.protocol.crdt.CrdtState.State.Vote(_root_.scalapb.LiteParser.readMessage(`_input__`, `_message__`.state.vote.getOrElse(io.cloudstate.protocol.crdt.VoteState.defaultInstance)))
        // Any other tag, including a known field number with an unexpected wire type, is kept as
        // an unknown field; the builder starts from the message's existing unknown fields so they
        // are not lost.
        case tag => if (_unknownFields__ == null) {
          _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder(`_message__`.unknownFields)
        }
        _unknownFields__.parseField(tag, `_input__`)
      }
    }
    // Builds the result from the last case read, or the incoming case if the stream held none.
    io.cloudstate.protocol.crdt.CrdtState(
        state = __state,
        unknownFields = if (_unknownFields__ == null) `_message__`.unknownFields else _unknownFields__.result()
    )
  }
  /**
   * Rebuilds a CrdtState from ScalaPB's PValue form. The orElse chain checks fields 1 to 8 in
   * order and keeps the first one present, so if the map held two cases the lower field number
   * wins; with none present the result is Empty.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[io.cloudstate.protocol.crdt.CrdtState] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      // Fails with IllegalArgumentException if any key belongs to another message type.
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      io.cloudstate.protocol.crdt.CrdtState(
        state = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[io.cloudstate.protocol.crdt.GCounterState]]).map(io.cloudstate.protocol.crdt.CrdtState.State.Gcounter)
            .orElse[io.cloudstate.protocol.crdt.CrdtState.State](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[io.cloudstate.protocol.crdt.PNCounterState]]).map(io.cloudstate.protocol.crdt.CrdtState.State.Pncounter))
            .orElse[io.cloudstate.protocol.crdt.CrdtState.State](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[io.cloudstate.protocol.crdt.GSetState]]).map(io.cloudstate.protocol.crdt.CrdtState.State.Gset))
            .orElse[io.cloudstate.protocol.crdt.CrdtState.State](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[io.cloudstate.protocol.crdt.ORSetState]]).map(io.cloudstate.protocol.crdt.CrdtState.State.Orset))
            .orElse[io.cloudstate.protocol.crdt.CrdtState.State](__fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).flatMap(_.as[_root_.scala.Option[io.cloudstate.protocol.crdt.LWWRegisterState]]).map(io.cloudstate.protocol.crdt.CrdtState.State.Lwwregister))
            .orElse[io.cloudstate.protocol.crdt.CrdtState.State](__fieldsMap.get(scalaDescriptor.findFieldByNumber(6).get).flatMap(_.as[_root_.scala.Option[io.cloudstate.protocol.crdt.FlagState]]).map(io.cloudstate.protocol.crdt.CrdtState.State.Flag))
            .orElse[io.cloudstate.protocol.crdt.CrdtState.State](__fieldsMap.get(scalaDescriptor.findFieldByNumber(7).get).flatMap(_.as[_root_.scala.Option[io.cloudstate.protocol.crdt.ORMapState]]).map(io.cloudstate.protocol.crdt.CrdtState.State.Ormap))
            .orElse[io.cloudstate.protocol.crdt.CrdtState.State](__fieldsMap.get(scalaDescriptor.findFieldByNumber(8).get).flatMap(_.as[_root_.scala.Option[io.cloudstate.protocol.crdt.VoteState]]).map(io.cloudstate.protocol.crdt.CrdtState.State.Vote))
            .getOrElse(io.cloudstate.protocol.crdt.CrdtState.State.Empty)
      )
    // Any PValue other than a PMessage is rejected with a RuntimeException.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * The Java and Scala descriptors are both taken from position 2 of CrdtProto's message list, so
   * they describe the same message.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = CrdtProto.javaDescriptor.getMessageTypes.get(2)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = CrdtProto.scalaDescriptor.messages(2)
  /**
   * Gives the companion for each oneof field's message type, letting generic code parse or build a
   * nested value by field number; other numbers throw MatchError.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    (__number: @_root_.scala.unchecked) match {
      case 1 => io.cloudstate.protocol.crdt.GCounterState
      case 2 => io.cloudstate.protocol.crdt.PNCounterState
      case 3 => io.cloudstate.protocol.crdt.GSetState
      case 4 => io.cloudstate.protocol.crdt.ORSetState
      case 5 => io.cloudstate.protocol.crdt.LWWRegisterState
      case 6 => io.cloudstate.protocol.crdt.FlagState
      case 7 => io.cloudstate.protocol.crdt.ORMapState
      case 8 => io.cloudstate.protocol.crdt.VoteState
    }
  }
  /**
   * No message types are declared inside CrdtState and it has no enum fields, so
   * enumCompanionForFieldNumber throws MatchError for any number.
   */
  lazy val nestedMessagesCompanions: _root_.scala.Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Shared instance with State.Empty and no unknown fields, built on first use.
   */
  lazy val defaultInstance = io.cloudstate.protocol.crdt.CrdtState(
    state = io.cloudstate.protocol.crdt.CrdtState.State.Empty
  )
  /**
   * The oneof: each case below overrides only its own isX, accessor and number, so for any value
   * exactly one accessor is Some, and for Empty all eight are None.
   */
  sealed trait State extends _root_.scalapb.GeneratedOneof {
    /**
     * isDefined is true for every case except Empty, which overrides both this and isEmpty.
     */
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isGcounter: _root_.scala.Boolean = false
    def isPncounter: _root_.scala.Boolean = false
    def isGset: _root_.scala.Boolean = false
    def isOrset: _root_.scala.Boolean = false
    def isLwwregister: _root_.scala.Boolean = false
    def isFlag: _root_.scala.Boolean = false
    def isOrmap: _root_.scala.Boolean = false
    def isVote: _root_.scala.Boolean = false
    def gcounter: _root_.scala.Option[io.cloudstate.protocol.crdt.GCounterState] = _root_.scala.None
    def pncounter: _root_.scala.Option[io.cloudstate.protocol.crdt.PNCounterState] = _root_.scala.None
    def gset: _root_.scala.Option[io.cloudstate.protocol.crdt.GSetState] = _root_.scala.None
    def orset: _root_.scala.Option[io.cloudstate.protocol.crdt.ORSetState] = _root_.scala.None
    def lwwregister: _root_.scala.Option[io.cloudstate.protocol.crdt.LWWRegisterState] = _root_.scala.None
    def flag: _root_.scala.Option[io.cloudstate.protocol.crdt.FlagState] = _root_.scala.None
    def ormap: _root_.scala.Option[io.cloudstate.protocol.crdt.ORMapState] = _root_.scala.None
    def vote: _root_.scala.Option[io.cloudstate.protocol.crdt.VoteState] = _root_.scala.None
  }
  object State {
    /**
     * The no-case value; its number 0 lies outside the field numbers 1 to 8 used by the real
     * cases.
     */
    @SerialVersionUID(0L)
    case object Empty extends io.cloudstate.protocol.crdt.CrdtState.State {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      /**
       * value has type Nothing here and throws, so check isDefined or match on the case before
       * calling it.
       */
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }
  
    /**
     * Each case wraps one nested message; its number is the field number used for its tag in
     * writeTo and merge.
     */
    @SerialVersionUID(0L)
    final case class Gcounter(value: io.cloudstate.protocol.crdt.GCounterState) extends io.cloudstate.protocol.crdt.CrdtState.State {
      type ValueType = io.cloudstate.protocol.crdt.GCounterState
      override def isGcounter: _root_.scala.Boolean = true
      override def gcounter: _root_.scala.Option[io.cloudstate.protocol.crdt.GCounterState] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class Pncounter(value: io.cloudstate.protocol.crdt.PNCounterState) extends io.cloudstate.protocol.crdt.CrdtState.State {
      type ValueType = io.cloudstate.protocol.crdt.PNCounterState
      override def isPncounter: _root_.scala.Boolean = true
      override def pncounter: _root_.scala.Option[io.cloudstate.protocol.crdt.PNCounterState] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class Gset(value: io.cloudstate.protocol.crdt.GSetState) extends io.cloudstate.protocol.crdt.CrdtState.State {
      type ValueType = io.cloudstate.protocol.crdt.GSetState
      override def isGset: _root_.scala.Boolean = true
      override def gset: _root_.scala.Option[io.cloudstate.protocol.crdt.GSetState] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class Orset(value: io.cloudstate.protocol.crdt.ORSetState) extends io.cloudstate.protocol.crdt.CrdtState.State {
      type ValueType = io.cloudstate.protocol.crdt.ORSetState
      override def isOrset: _root_.scala.Boolean = true
      override def orset: _root_.scala.Option[io.cloudstate.protocol.crdt.ORSetState] = Some(value)
      override def number: _root_.scala.Int = 4
    }
    @SerialVersionUID(0L)
    final case class Lwwregister(value: io.cloudstate.protocol.crdt.LWWRegisterState) extends io.cloudstate.protocol.crdt.CrdtState.State {
      type ValueType = io.cloudstate.protocol.crdt.LWWRegisterState
      override def isLwwregister: _root_.scala.Boolean = true
      override def lwwregister: _root_.scala.Option[io.cloudstate.protocol.crdt.LWWRegisterState] = Some(value)
      override def number: _root_.scala.Int = 5
    }
    @SerialVersionUID(0L)
    final case class Flag(value: io.cloudstate.protocol.crdt.FlagState) extends io.cloudstate.protocol.crdt.CrdtState.State {
      type ValueType = io.cloudstate.protocol.crdt.FlagState
      override def isFlag: _root_.scala.Boolean = true
      override def flag: _root_.scala.Option[io.cloudstate.protocol.crdt.FlagState] = Some(value)
      override def number: _root_.scala.Int = 6
    }
    @SerialVersionUID(0L)
    final case class Ormap(value: io.cloudstate.protocol.crdt.ORMapState) extends io.cloudstate.protocol.crdt.CrdtState.State {
      type ValueType = io.cloudstate.protocol.crdt.ORMapState
      override def isOrmap: _root_.scala.Boolean = true
      override def ormap: _root_.scala.Option[io.cloudstate.protocol.crdt.ORMapState] = Some(value)
      override def number: _root_.scala.Int = 7
    }
    @SerialVersionUID(0L)
    final case class Vote(value: io.cloudstate.protocol.crdt.VoteState) extends io.cloudstate.protocol.crdt.CrdtState.State {
      type ValueType = io.cloudstate.protocol.crdt.VoteState
      override def isVote: _root_.scala.Boolean = true
      override def vote: _root_.scala.Option[io.cloudstate.protocol.crdt.VoteState] = Some(value)
      override def number: _root_.scala.Int = 8
    }
  }
  /**
   * Lens extension for focusing from an outer message into this one's cases. Reading goes through
   * getX, so an unset case reads as the default instance; writing replaces the whole oneof, as
   * withX does.
   */
  implicit class CrdtStateLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, io.cloudstate.protocol.crdt.CrdtState]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, io.cloudstate.protocol.crdt.CrdtState](_l) {
    /**
     * Updating through this lens on a message holding another case reads the default
     * GCounterState, applies the change to it and switches the oneof to Gcounter.
     */
    def gcounter: _root_.scalapb.lenses.Lens[UpperPB, io.cloudstate.protocol.crdt.GCounterState] = field(_.getGcounter)((c_, f_) => c_.copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Gcounter(f_)))
    def pncounter: _root_.scalapb.lenses.Lens[UpperPB, io.cloudstate.protocol.crdt.PNCounterState] = field(_.getPncounter)((c_, f_) => c_.copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Pncounter(f_)))
    def gset: _root_.scalapb.lenses.Lens[UpperPB, io.cloudstate.protocol.crdt.GSetState] = field(_.getGset)((c_, f_) => c_.copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Gset(f_)))
    def orset: _root_.scalapb.lenses.Lens[UpperPB, io.cloudstate.protocol.crdt.ORSetState] = field(_.getOrset)((c_, f_) => c_.copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Orset(f_)))
    def lwwregister: _root_.scalapb.lenses.Lens[UpperPB, io.cloudstate.protocol.crdt.LWWRegisterState] = field(_.getLwwregister)((c_, f_) => c_.copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Lwwregister(f_)))
    def flag: _root_.scalapb.lenses.Lens[UpperPB, io.cloudstate.protocol.crdt.FlagState] = field(_.getFlag)((c_, f_) => c_.copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Flag(f_)))
    def ormap: _root_.scalapb.lenses.Lens[UpperPB, io.cloudstate.protocol.crdt.ORMapState] = field(_.getOrmap)((c_, f_) => c_.copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Ormap(f_)))
    def vote: _root_.scalapb.lenses.Lens[UpperPB, io.cloudstate.protocol.crdt.VoteState] = field(_.getVote)((c_, f_) => c_.copy(state = io.cloudstate.protocol.crdt.CrdtState.State.Vote(f_)))
    /**
     * Lens over the whole oneof, for swapping or clearing the case in one step.
     */
    def state: _root_.scalapb.lenses.Lens[UpperPB, io.cloudstate.protocol.crdt.CrdtState.State] = field(_.state)((c_, f_) => c_.copy(state = f_))
  }
  /**
   * Field numbers of the eight oneof cases; they match the tags written in writeTo, the tags
   * matched in merge and the number of each State case.
   */
  final val GCOUNTER_FIELD_NUMBER = 1
  final val PNCOUNTER_FIELD_NUMBER = 2
  final val GSET_FIELD_NUMBER = 3
  final val ORSET_FIELD_NUMBER = 4
  final val LWWREGISTER_FIELD_NUMBER = 5
  final val FLAG_FIELD_NUMBER = 6
  final val ORMAP_FIELD_NUMBER = 7
  final val VOTE_FIELD_NUMBER = 8
  /**
   * Builds a message from a State alone, with no unknown fields.
   */
  def of(
    state: io.cloudstate.protocol.crdt.CrdtState.State
  ): _root_.io.cloudstate.protocol.crdt.CrdtState = _root_.io.cloudstate.protocol.crdt.CrdtState(
    state
  )
}
